/*
 * Drives the PIN or password step of a strong customer authentication started from the web app.
 * onCreate parses the fragment arguments and stores the reference in password. In a coroutine it
 * then fetches the SCA status for that reference and copies merchant, source, type, subtype and
 * frequency into the inherited state. It also picks the secret type from the amount and fills the
 * screen's LiveData texts through updateTexts. Later, startVerification packs those fields into
 * SCAConfirmationData and hands it to ScaNavigator to open the confirmation screen, which it does
 * only once onCreate has set password.
 */
package de.talrato.c24.sca.pages.webapp.verification.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.sca.navigation.ScaNavigator
import de.talrato.c24.sca.pages.base.data.SCAConfirmationData
import de.talrato.c24.sca.pages.base.verification.viewmodel.StrongCustomerAuthenticationVerificationViewModel
import de.talrato.c24.sca.pages.webapp.verification.WebAppScaVerificationFragmentArgs
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.launch

/**
 * Every dependency except scaNavigationDelegate passes straight through to the base view model.
 * scaNavigationDelegate is kept here only for the navigation in startVerification.
 */
class WebAppScaVerificationViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    strongCustomerAuthenticationRepository: ScaRepository,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    timeSynchronizer: TimeProvider,
    biometricManager: BiometricManager,
    device: ConfigFlags,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    private val scaNavigationDelegate: ScaNavigator,
) : StrongCustomerAuthenticationVerificationViewModel(
        app = app,
        navigationDelegate,
        userRepository,
        accountPlanRepository,
        biometricManager,
        textProvider,
        buildProvider,
        biometricTokenRepository,
        getAvailableBiometricsUseCase,
        strongCustomerAuthenticationRepository,
        timeSynchronizer,
        device,
    ) {
    /**
     * Update dynamic texts to be displayed to the user
     */
    private fun updateTexts(vm: StrongCustomerAuthenticationVerificationViewModel) {
        // The LiveData are taken from vm, while the when conditions below read scaType, scaSubType
        // and frequency from this instance. The single caller passes this, so both refer to the
        // same state.
        val dialogEvent = vm.dialogEvent
        val tspErrorEvent = vm.tspErrorEvent
        val app = vm.app
        val pinErrorEvent = vm.pinErrorEvent
        val biometricSuccessEvent: MutableLiveData<String> = vm.biometricSuccessEvent
        val biometricAvailable: MutableLiveData<Boolean?> = vm.biometricAvailable2
        val biometricErrorEvent: MutableLiveData<Boolean?> = vm.biometricErrorEvent
        val biometricEvent: MutableLiveData<Boolean?> = vm.biometricEvent

        // Each branch sets the same four flags to opposite values and then picks a title and hint
        // pair: PIN texts in the first branch, password texts in the second.
        when (vm.secretType) {
            SecretType.PIN -> {
                // A null biometricEnabled value counts as false here, so no prompt is shown until
                // it is explicitly true.
                if (vm.biometricEnabled.value == true && !vm.biometricRepository.isBiometricEnabled()) {
                    // prompt biometrics
                    vm.promptBiometrics()
                }

                dialogEvent.value = true
                biometricEvent.value = false
                biometricErrorEvent.value = false
                biometricAvailable.value = true
                pinErrorEvent.value = app.getString(R.string.sca_verification_title_pin)

                // The first matching case wins. A Return matches whatever its frequency. An
                // instant payment is matched before the frequency checks, so an instant payment
                // with frequency NONE gets the instant payment texts, not the single ones.
                when {
                    scaType == SCAType.Return -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_sdd_return)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_pin_webapp_sdd_return)
                    }

                    scaType == SCAType.Payment && scaSubType == SCASubType.InstantPayment -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_toolbar_title_instant_payment)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_instant_payment_pin)
                    }

                    scaType == SCAType.Payment && frequency == Frequency.NONE -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_single)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_pin_webapp_single)
                    }

                    scaType == SCAType.Payment && frequency == Frequency.ONCE -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_scheduled)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_pin_webapp_scheduled)
                    }

                    scaType == SCAType.Update &&
                        frequency ==
                        Frequency.ONCE -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_scheduled_update)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_pin_webapp_scheduled_update)
                    }

                    // A frequency of NONE also lands here, so every Update ends in one of the two
                    // update cases.
                    scaType == SCAType.Update &&
                        frequency != Frequency.ONCE -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_periodic_update)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_pin_webapp_periodic_update)
                    }

                    else -> {
                        // Reached for payments whose frequency is neither NONE nor ONCE, and for
                        // every other type. That includes SCAType.Undefined, which onCreate sets
                        // when the response has no type.
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_periodic)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_pin_webapp_periodic)
                    }
                }
            }

            SecretType.TSP -> {
                dialogEvent.value = false
                biometricEvent.value = true
                biometricErrorEvent.value = true
                biometricAvailable.value = false
                pinErrorEvent.value = app.getString(R.string.sca_verification_title_password)
                when {
                    scaType == SCAType.Return -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_sdd_return)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_password_webapp_sdd_return)
                    }

                    // Here the NONE case excludes instant payments explicitly because it is
                    // checked before the instant payment case. The result for each input therefore
                    // matches the PIN branch, where the instant check comes first.
                    scaType == SCAType.Payment && frequency == Frequency.NONE && scaSubType != SCASubType.InstantPayment -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_single)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_password_webapp_single)
                    }

                    scaType == SCAType.Payment && scaSubType == SCASubType.InstantPayment -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_toolbar_title_instant_payment)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_instant_payment_password)
                    }

                    scaType == SCAType.Payment && frequency == Frequency.ONCE -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_scheduled)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_password_webapp_scheduled)
                    }

                    scaType == SCAType.Update &&
                        frequency ==
                        Frequency.ONCE -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_scheduled_update)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_password_webapp_scheduled_update)
                    }

                    scaType == SCAType.Update &&
                        frequency != Frequency.ONCE -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_periodic_update)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_password_webapp_periodic_update)
                    }

                    else -> {
                        biometricSuccessEvent.value =
                            app.getString(R.string.sca_verification_toolbar_title_periodic)
                        tspErrorEvent.value =
                            app.getString(R.string.sca_verification_hint_text_password_webapp_periodic)
                    }
                }
            }
        }
    }

    /**
     * The passed entryPoint, merchant and scaType take precedence over the inherited fields of the
     * same names. scaSource falls back to the value loaded in onCreate when the caller passes
     * null. frequency and scaSubType always come from that loaded state.
     */
    override fun startVerification(
        entryPoint: StrongCustomerAuthenticationEntryPoint?,
        merchant: String?,
        scaSource: SCASource?,
        scaType: SCAType,
    ) {
        // Navigation runs only while password is non-null, which onCreate ensures by storing the
        // reference or an empty string.
        password?.let {
            val confirmationData = SCAConfirmationData(
                frequency = frequency,
                scaType = scaType,
                scaSubType = scaSubType,
                scaSource = scaSource ?: this.scaSource,
                entryPoint = entryPoint,
                merchant = merchant,
            )
            scaNavigationDelegate.navigateToWebAppConfirmation(confirmationData)
        }
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val args: WebAppScaVerificationFragmentArgs =
            WebAppScaVerificationFragmentArgs.fromBundle(bundle)
        // A missing reference becomes an empty string, so password is non-null from here on, even
        // without a reference.
        password = args.reference.orEmpty()
        entryPoint = args.entryPoint

        // The status fetch runs in viewModelScope, so it is cancelled when the view model is
        // cleared. updateTexts runs only after the fetch has returned.
        viewModelScope.launch {
            try {
                // clearScaState runs when no reference was passed. It also runs when
                // fetchScaStatus returns null, because the inner let then yields null and the
                // elvis falls through. After a successful update the block yields Unit, and the
                // state is kept.
                args.reference?.let {
                    val verificationStartRequest = strongCustomerAuthenticationRepository.fetchScaStatus(it)
                    verificationStartRequest?.let { verificationStartResponse ->
                        merchant = verificationStartResponse.merchant
                        scaSource = verificationStartResponse.source
                        // A missing type becomes Undefined, which updateTexts sends to its else
                        // branch. A missing frequency becomes NONE, which gives the single texts
                        // for payments and the periodic update texts for updates.
                        scaType = verificationStartResponse.scaType ?: SCAType.Undefined
                        scaSubType = verificationStartResponse.scaSubType
                        frequency = verificationStartResponse.frequency ?: Frequency.NONE
                        // The amount arrives as text. "5000.00" parses to 5000.0 and selects TSP,
                        // and "4999.99" selects PIN. A null or unparsable value such as "12,50"
                        // becomes 0.0 and also selects PIN.
                        val amount = verificationStartResponse.amount?.toDoubleOrNull() ?: 0.0
                        // TSP for amounts >= 5000, PIN below
                        secretType = if (amount >= 5000) SecretType.TSP else SecretType.PIN
                        updateTexts(this@WebAppScaVerificationViewModel)
                    }
                } ?: run {
                    strongCustomerAuthenticationRepository.clearScaState()
                }
            } catch (e: Exception) {
                // Any failure in the fetch or in the text update is only logged. The screen keeps
                // its previous state, and clearScaState is not reached when the fetch itself
                // throws.
                this@WebAppScaVerificationViewModel.logInfo("[WebAppScaOverviewViewModel]Exception with message ${e.message}")
            }
        }
    }
}
