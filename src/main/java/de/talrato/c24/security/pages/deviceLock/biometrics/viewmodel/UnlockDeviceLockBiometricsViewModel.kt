/*
 * Drives the biometric setup step of the device-unlock flow on top of the shared
 * BiometricViewModel. Every exit leads to the unlock confirmation screen with its back and contact
 * buttons hidden. If biometric hardware is reported as unavailable, the view model skips straight
 * there on create. A finished setup first posts a confirmation message and then moves on, while a
 * setup request moves on at once.
 */
package de.talrato.c24.security.pages.deviceLock.biometrics.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.base.BiometricViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnlockDeviceLockBiometricsViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
) : BiometricViewModel(
    application = app,
    navigationDelegate = navigationDelegate,
    userRepository = userRepository,
    accountPlanRepository = accountPlanRepository,
    biometricManager = biometricManager,
    textProvider = textProvider,
    buildProvider = buildProvider,
    biometricTokenRepository = biometricTokenRepository,
    getAvailableBiometricsUseCase = getAvailableBiometricsUseCase
) {
    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // The value is compared with false rather than negated. A null value therefore does not
        // skip the screen, and only an explicit false does.
        if (biometricHardwareAvailable.value == false) {
            navigationDelegate.navigateToUnlockDeviceConfirmationFragment(
                hasBackButton = false,
                hasContactButton = false,
            )
        }
    }

    override fun onBiometricSetupComplete() {
        viewModelScope.launch {
            // The activation text is posted on navigationEvents before any navigation happens.
            navigationEvents.setValue(ConsumableValue(textProvider.getString(R.string.enable_biometrics_activated)))

            // The 250 ms pause lets the message go out before the screen changes. The coroutine
            // runs in viewModelScope, so if the view model is cleared during the pause, the
            // pending navigation is cancelled.
            delay(250L)

            navigationDelegate.navigateToUnlockDeviceConfirmationFragment(
                hasBackButton = false,
                hasContactButton = false,
            )
        }
    }

    /**
     * A setup request skips setup and goes straight to the confirmation screen, with the same
     * hidden buttons as the other exits.
     */
    override fun onSetupRequested() {
        navigationDelegate.navigateToUnlockDeviceConfirmationFragment(
            hasBackButton = false,
            hasContactButton = false,
        )
    }
}
