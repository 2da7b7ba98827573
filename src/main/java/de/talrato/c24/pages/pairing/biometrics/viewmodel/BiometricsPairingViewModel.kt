/*
 * Drives the biometrics step of device pairing, passing all its dependencies on to
 * BiometricViewModel and overriding three of its hooks. When created, it starts setup at once if
 * the base class reports the biometric hardware as unavailable; otherwise setup waits for
 * onSetupRequested. Both the setup path and onBiometricSetupComplete navigate to the phone-linked
 * pairing screen with the Biometrics entry point and a true flag.
 */
package de.talrato.c24.pages.pairing.biometrics.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.LoginVerificationEntryPoint
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.base.BiometricViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase

class BiometricsPairingViewModel(
    app: Application,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    navigationDelegate: AppNavigator,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase
) : BiometricViewModel(
        app,
        navigationDelegate,
        userRepository,
        accountPlanRepository,
        biometricManager,
        textProvider,
        buildProvider,
        biometricTokenRepository,
        getAvailableBiometricsUseCase
) {
    fun getIsBiometricAvailable() = false

    override fun onSetupRequested() {
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
        // biometricsEnabled is true only while the job runs, because the finally block resets it
        // even on an exception or cancellation.
        viewModelScope.launchSingleJob {
            try {
                biometricsEnabled.value = true
                navigationDelegate.navigateToPairingPhoneLinked(LoginVerificationEntryPoint.Biometrics, true)

                // The stored access token is cleared only after the navigation call has returned.
                biometricRepository.clearAccessToken()
            } finally {
                biometricsEnabled.value = false
            }
        }
    }

    /**
     * Only an explicit false for hardware availability starts setup here; a null value leaves
     * setup to a later onSetupRequested call.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        // Start the pairing right away when the alert dialog is not to be shown
        if (biometricHardwareAvailable.value == false) {
            onSetupRequested()
        }
    }

    override fun onBiometricSetupComplete() {
        navigationDelegate.navigateToPairingPhoneLinked(LoginVerificationEntryPoint.Biometrics, true)
    }
}
