/*
 * Undoes biometric enablement. It disables push, clears the stored access token, deletes the
 * biometric key and publishes the reset result as the enabled flag. Exceptions propagate, but the
 * finally block still clears the in-progress flag.
 */
package de.talrato.c24.security.base

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.security.utils.BiometricsUtils

class BiometricEnableRetryCoroutine(
    private val viewModel: BiometricViewModel2
) {
    suspend operator fun invoke() {
        viewModel.mutableBiometricInProgress.postValue(true)
        try {
            viewModel.biometricRepository.setPushEnabled(false)
            viewModel.biometricRepository.clearAccessToken()
            BiometricsUtils.deleteBiometricKey()
            viewModel.mutableBiometricEnabled.setValueOnMainThread(
                viewModel.biometricRepository.resetPreferences()
            )
        } finally {
            viewModel.mutableBiometricInProgress.postValue(false)
        }
    }
}
