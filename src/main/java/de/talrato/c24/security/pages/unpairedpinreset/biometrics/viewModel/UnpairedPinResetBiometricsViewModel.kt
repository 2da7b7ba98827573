/*
 * Drives the biometrics step of the unpaired pin reset on top of BiometricViewModel. When the base
 * class reports no biometric hardware, onCreate skips straight to onSetupRequested. Otherwise,
 * completing setup posts the activation text as a navigation event, waits briefly and then
 * navigates. Both shown exits share navigateByUserStatus, which asks GetUserStatusUseCase for the
 * current status on each call and picks the next screen from it.
 */
package de.talrato.c24.security.pages.unpairedpinreset.biometrics.viewModel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.user.GetUserStatusUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.base.BiometricViewModel
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnpairedPinResetBiometricsViewModel(
    private val getUserStatusStateUseCase: GetUserStatusUseCase,
    private val securityNavigationDelegate: SecurityNavigator,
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

    override var trackingScreen: String = "accountCreationBiometrics2"
    /**
     * Always reports false, whatever the hardware check in the base class finds.
     */
    override val biometricAvailable get() = false

    override fun onBiometricSetupComplete() {
        // Sets the activation message first, then waits 250 ms before navigating, so the message
        // is posted before the screen changes.
        viewModelScope.launch {
            navigationEvents.value = ConsumableValue(
                textProvider.getString(
                    R.string.enable_biometrics_activated
                )
            )
            delay(250L)
            navigateByUserStatus()
        }
    }

    override fun onSetupRequested() {
        viewModelScope.launchSingleJob {
            try {
                // biometricsEnabled is true only while navigateByUserStatus runs; finally resets
                // it to false even if that call throws or the coroutine is cancelled.
                biometricsEnabled.value = true
                navigateByUserStatus()
            } finally {
                biometricsEnabled.value = false
            }
        }
    }

    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)
        // Continue directly when no biometric setup is required
        if (biometricHardwareAvailable.value == false) {
            // Because the check is == false, a null availability value does not trigger this skip.
            onSetupRequested()
        }
    }

    private suspend fun navigateByUserStatus() {
        // ActiveVerified leads to the pin reset success screen; every other status leads to the
        // personal data step of the account reset.
        when (getUserStatusStateUseCase.getUserStatus()) {
            UserStatusState.ActiveVerified ->
                securityNavigationDelegate.navigateToUnpairedPinResetSuccess()

            else ->
                navigationDelegate.navigateAccountResetToPersonalData()
        }
    }
}
