/*
 * Drives the Petafuel SCA verification screen on top of the shared verification view model.
 * onCreate reads the screen arguments, then fetches the SCA status for the given reference in
 * viewModelScope. It copies merchant, source, type, subtype, frequency and redirect URL into view
 * model state, chooses PIN or TSP entry from the amount and updates the screen events to match.
 * startVerification later packs that state into SCAConfirmationData and hands it to ScaNavigator
 * to open the confirmation screen.
 */
package de.talrato.c24.sca.pages.petafuel.verification.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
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
import de.talrato.c24.sca.pages.petafuel.verification.PetafuelScaVerificationFragmentArgs
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.launch

/**
 * Petafuel SCA verification view model
 * @property scaNavigationDelegate [ScaNavigator]
 */
class PetafuelScaVerificationViewModel(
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
    private val scaNavigationDelegate: ScaNavigator
) : StrongCustomerAuthenticationVerificationViewModel(
    app = app,
    navigationDelegate = navigationDelegate,
    userRepository = userRepository,
    accountPlanRepository = accountPlanRepository,
    biometricManager = biometricManager,
    textProvider = textProvider,
    buildProvider = buildProvider,
    biometricTokenRepository = biometricTokenRepository,
    getAvailableBiometricsUseCase = getAvailableBiometricsUseCase,
    strongCustomerAuthenticationRepository = strongCustomerAuthenticationRepository,
    timeSynchronizer = timeSynchronizer,
    device = device
) {
    /**
     * Redirect URL from the fetched SCA status. It stays null until a fetch returns a status and
     * is passed on as redirectURL.
     */
    private var verificationId: String? = null

    override fun startVerification(
        point: StrongCustomerAuthenticationEntryPoint?,
        merchant: String?,
        source: SCASource?,
        scaType: SCAType
    ) {
        // A non-null source argument overrides the fetched scaSource, while every other value
        // comes from view model state set in onCreate.
        val data = SCAConfirmationData(
            frequency = frequency,
            scaType = scaType,
            scaSubType = scaSubType,
            scaSource = source ?: scaSource,
            entryPoint = point,
            merchant = merchant,
            redirectURL = verificationId
        )
        scaNavigationDelegate.navigateToPetafuelScaConfirmation(data)
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // fromBundle throws IllegalArgumentException if secretType or scaSource is absent, so the
        // bundle must carry both.
        val safeArgs = PetafuelScaVerificationFragmentArgs.fromBundle(bundle)
        // The reference is kept in password, as an empty string when no reference was passed.
        password = safeArgs.reference.orEmpty()
        entryPoint = safeArgs.entryPoint
        viewModelScope.launch {
            try {
                // When the reference is null or the fetch yields null, no state is copied and the
                // stored SCA state is cleared instead.
                safeArgs.reference?.let { strongCustomerAuthenticationRepository.fetchScaStatus(it) }?.let {
                    merchant = it.merchant
                    scaSource = it.source
                    scaType = it.scaType ?: SCAType.Undefined
                    scaSubType = it.scaSubType
                    frequency = it.frequency ?: Frequency.NONE
                    // Worked amounts: "5000" or "7200.50" select TSP, and "4999.99" selects PIN. A
                    // null or unparseable amount becomes 0.0 and also selects PIN.
                    secretType = if ((it.amount?.toDoubleOrNull() ?: 0.0) >= 5000) {
                        SecretType.TSP
                    } else {
                        SecretType.PIN
                    }
                    verificationId = it.redirectURL
                    // Runs only after secretType is set, since the UI branch taken depends on it.
                    applySecretTypeUi()
                } ?: run {
                    strongCustomerAuthenticationRepository.clearScaState()
                }
            } catch (e: Exception) {
                this@PetafuelScaVerificationViewModel.logInfo("[WebAppScaOverviewViewModel]Exception with message ${e.message}")
            }
        }
        // Set synchronously in onCreate, independent of whether the status fetch succeeds.
        toolbarTitle.value = getApp().getString(R.string.sca_petafuel_toolbar_title)
    }

    /**
     * Applies secret type specific ui configurations
     */
    private fun applySecretTypeUi() {
        // Only PIN and TSP have branches, and the two branches set the four screen flags to
        // opposite values.
        when (secretType) {
            SecretType.PIN -> {
                // Biometrics are prompted only when biometricEnabled holds true and
                // biometricRepository reports biometrics as not enabled.
                if (biometricEnabled.value == true && !biometricRepository.isBiometricEnabled()) {
                    promptBiometrics()
                }
                pinScreenEvent.value = true
                pinDialogEvent.value = true
                biometricEvent.value = false
                passwordScreenEvent.value = false
                tspErrorEvent.value = getApp().getString(R.string.sca_petafuel_verification_hint_text_pin)
                pinErrorEvent.value = getApp().getString(R.string.sca_verification_title_pin)
            }
            SecretType.TSP -> {
                pinScreenEvent.value = false
                pinDialogEvent.value = false
                biometricEvent.value = true
                passwordScreenEvent.value = true
                tspErrorEvent.value = getApp().getString(R.string.sca_petafuel_verification_hint_text_password)
                pinErrorEvent.value = getApp().getString(R.string.sca_verification_title_password)
            }
        }
    }
}
