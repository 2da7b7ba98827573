/*
 * Drives this provider's variant of the SCA verification screen on top of the shared verification
 * view model, passing every dependency except the SCA navigator to the base class. onCreate reads
 * the navigation arguments into inherited fields and then, by secret type, sets inherited LiveData
 * values for titles, hints and biometric flags. startVerification hands the collected data to the
 * SCA navigator, which opens the confirmation page, and falls back to the scaSource that onCreate
 * stored.
 */
package de.talrato.c24.sca.pages.finapi.verification.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.sca.navigation.ScaNavigator
import de.talrato.c24.sca.pages.base.verification.viewmodel.StrongCustomerAuthenticationVerificationViewModel
import de.talrato.c24.sca.pages.finapi.verification.FinapiScaVerificationFragmentArgs
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase

/**
 * Only scaNavigationDelegate is kept as a property. The rest go straight to the base constructor
 * in a different order than declared here, so a new parameter must be placed by position in both
 * lists.
 */
class FinapiVerificationViewModel(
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
    app,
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
    device
) {

    override fun startVerification(
        entryPoint: StrongCustomerAuthenticationEntryPoint?, password: String?, scaSource: SCASource?, scaType: SCAType
    ) {
        // A null scaSource falls back to the value taken from the navigation arguments in
        // onCreate. entryPoint and password are passed on as given, even when null.
        scaNavigationDelegate.navigateToFinapiScaConfirmation(entryPoint, password, scaSource ?: this.scaSource, scaType)
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        // The arguments are parsed from the same bundle onCreate receives, so that bundle must
        // carry the navigation argument keys.
        val args: FinapiScaVerificationFragmentArgs = FinapiScaVerificationFragmentArgs.fromBundle(savedInstanceState)

        // A missing reference is stored as an empty string rather than null.
        password = args.reference.orEmpty()
        entryPoint = args.entryPoint
        merchant = args.merchant
        scaSource = args.scaSource
        secretType = args.secretType

        // The PIN and TSP branches set the same six inherited values, with opposite booleans and
        // with PIN or password texts. Only PIN may start the biometric prompt, and it does so
        // before these values are set.
        when (secretType) {
            SecretType.PIN -> {
                // Offer biometrics right away when enabled and not locked
                if (biometricEnabled.value == true && !biometricRepository.isBiometricEnabled()) {
                    promptBiometrics()
                }
                biometricAvailable2.value = true
                pinErrorEvent.value = app.getString(R.string.sca_verification_title_pin)
                tspErrorEvent.value = app.getString(R.string.sca_verification_hint_text_pin)
                dialogEvent.value = true
                biometricEvent.value = false
                biometricErrorEvent.value = false
            }
            SecretType.TSP -> {
                biometricAvailable2.value = false
                pinErrorEvent.value = app.getString(R.string.sca_verification_title_password)
                tspErrorEvent.value = app.getString(R.string.sca_verification_hint_text_password)
                dialogEvent.value = false
                biometricEvent.value = true
                biometricErrorEvent.value = true
            }
        }
    }
}
