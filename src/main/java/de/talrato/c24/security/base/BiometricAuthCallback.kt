/*
 * Receives the results of the setup prompt that ShowBiometricPromptAction opens and turns them
 * into view-model calls. The callbacks arrive on the main executor that the action passes in, so
 * the view model can write its LiveData directly.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricPrompt
import de.talrato.c24.base.navigation.NavigationUtils

class BiometricAuthCallback(private val fragment: BiometricFragment<*>) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        val viewModel = fragment.viewModel
        when (errorCode) {
            BiometricPrompt.ERROR_LOCKOUT -> viewModel.startBiometricLockout()
            // A permanent lockout re-reads availability. It also posts the reset dialog, which the
            // fragment shows with a button that opens system security settings.
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                viewModel.onBiometricFallback()
                viewModel.showBiometricResetDialog()
            }
            else -> viewModel.onBiometricFallback()
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val viewModel = fragment.viewModel
        // Only a biometric result completes setup. Any other authentication type falls back to a
        // fresh availability check.
        when (result.authenticationType) {
            BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC ->
                NavigationUtils.launchInApplicationScope {
                    viewModel.onBiometricSetupComplete()
                }
            else -> viewModel.onBiometricFallback()
        }
    }
}
