/*
 * Biometric prompt callback for enabling biometrics. Lockout errors start a lockout or offer a
 * reset, and any other error or non-biometric success falls back. A biometric success launches
 * BiometricEnableCoroutine in the application scope.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricPrompt
import de.talrato.c24.base.navigation.launchInApplicationScope

class ViewModelAuthCallback(private val page: SecurityBasePage<*, *>) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
        when (errCode) {
            BiometricPrompt.ERROR_LOCKOUT -> (page.viewModel as BiometricViewModel2).startBiometricLockout()
            // A permanent lockout both falls back and offers the reset dialog, in that order.
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                (page.viewModel as BiometricViewModel2).onBiometricFallback()
                (page.viewModel as BiometricViewModel2).showBiometricResetDialog()
            }
            else -> (page.viewModel as BiometricViewModel2).onBiometricFallback()
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Only an authentication by biometric enables biometrics; any other result type, such as a
        // device credential, falls back.
        when (result.authenticationType) {
            BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC -> {
                val viewModel = page.viewModel as BiometricViewModel2
                launchInApplicationScope(BiometricEnableCoroutine(viewModel, null))
            }
            else -> (page.viewModel as BiometricViewModel2).onBiometricFallback()
        }
    }
}
