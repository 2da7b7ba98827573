/*
 * Turns biometrics on by storing an access token for the current user and resetting preferences.
 * On success it creates the biometric key and shows a confirmation toast. The in-progress flag
 * brackets the whole run, and failures go to the view model's fallback.
 */
package de.talrato.c24.security.base

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.utils.BiometricsUtils

class BiometricEnableCoroutine(
    private val viewModel: BiometricViewModel2,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.mutableBiometricInProgress.postValue(true)
        try {
            // Push is enabled with whatever saveAccessToken returns for the current user ID, so a
            // failed save leaves push off.
            viewModel.biometricRepository.setPushEnabled(viewModel.biometricRepository.saveAccessToken(viewModel.biometricRepository.getUserId()))
            val biometricReturnState = viewModel.biometricRepository.resetPreferences()

            if (biometricReturnState) {
                // The key is created only after a successful reset, using the build provider's
                // priority.
                BiometricsUtils.generateBiometricKey(viewModel.buildProvider.priority, viewModel.biometricRepository)

                if (viewModel.biometricRepository.isBiometricAvailable()) {
                    viewModel.mutableShowToast.setValueOnMainThread(
                        value = ConsumableValue(viewModel.getApp().getString(R.string.profile_settings_biometric_enabled))
                    )
                }
            }

            viewModel.mutableBiometricEnabled.setValueOnMainThread(value = biometricReturnState)
            viewModel.onBiometricSetupComplete()
        } catch (exception: Exception) {
            // An exception skips both the enabled flag and the setup-complete callback and goes to
            // the fallback instead.
            viewModel.onBiometricFallback()
        } finally {
            // This runs in finally, so the progress flag is cleared on both success and failure.
            viewModel.mutableBiometricInProgress.postValue(false)
        }
    }
}
