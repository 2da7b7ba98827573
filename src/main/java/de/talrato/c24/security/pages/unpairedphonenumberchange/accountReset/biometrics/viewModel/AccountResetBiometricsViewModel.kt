/*
 * Runs the biometrics step of the account reset flow on top of BiometricViewModel, passing every
 * dependency through unchanged. Whichever way the step ends, it navigates to the personal data
 * step. If the hardware check reports false during creation, setup is skipped at once. Otherwise
 * the step waits for the user to request setup or for setup to complete. The overridden
 * availability flag always answers false.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.biometrics.viewModel

import android.app.Application
import android.os.Bundle

import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope

import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.base.BiometricViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase

import de.c24.bankapp.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountResetBiometricsViewModel(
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
    getAvailableBiometricsUseCase = getAvailableBiometricsUseCase,
    biometricTokenRepository = biometricTokenRepository,
) {
    override fun onCreate(params: Bundle) {
        super.onCreate(params)

        // The comparison is against false on purpose, so a null (not yet known) value does not
        // skip the step. Only an explicit false sends the user straight on.
        if (biometricHardwareAvailable.value == false) {
            onSetupRequested()
        }
    }

    override var trackingScreen: String = "accountCreationBiometrics2"

    /**
     * Always false, whatever the device supports, so inherited logic that reads this flag treats
     * biometrics as unavailable on this screen.
     */
    override val biometricAvailable: Boolean get() {
        return false
    }

    override fun onSetupRequested() {
        viewModelScope.launchSingleJob {
            try {
                // Raised only for the duration of the navigation call.
                biometricsEnabled.value = true
                navigationDelegate.navigateAccountResetToPersonalData()
            } finally {
                biometricsEnabled.value = false
            }
        }
    }

    override fun onBiometricSetupComplete() {
        viewModelScope.launch {
            // The activation message is emitted as a ConsumableValue, which the observer handles
            // once.
            navigationEvents.value = ConsumableValue(
                textProvider.getString(R.string.enable_biometrics_activated),
            )

            // The 250 ms pause runs inside the coroutine, so the message can show before the
            // screen changes. Navigation follows only after the delay ends.
            delay(250)

            navigationDelegate.navigateAccountResetToPersonalData()
        }
    }
}
