/*
 * Biometric prompt callback for a SecurityBasePage whose view model must be a BiometricViewModel2.
 * Errors are sorted into ignored cancels and timeouts, a temporary lockout, the reset dialog, or
 * an error dialog with fallback; a success verifies the token.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricPrompt
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData

class PromptAuthCallback(private val page: SecurityBasePage<*, *>) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
        when (errCode) {
            // Cancellations by the user, the system or the negative button are ignored, so the
            // page stays as it was.
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_CANCELED,
            BiometricPrompt.ERROR_USER_CANCELED -> Unit
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS,
            BiometricPrompt.ERROR_LOCKOUT -> (page.viewModel as BiometricViewModel2).startBiometricLockout()
            // Missing enrolled biometrics or a permanent lockout cannot be retried in the prompt,
            // so the reset dialog is offered instead.
            BiometricPrompt.ERROR_NO_BIOMETRICS, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> (page.viewModel as BiometricViewModel2).showBiometricResetDialog()
            BiometricPrompt.ERROR_TIMEOUT -> Unit
            else -> with(page) {
                val title = getString(R.string.biometric_verification_error_reset_title)
                val description = getString(R.string.biometric_verification_error_reset_description)
                val positiveButtonText = getString(R.string.dialog_close)
                val dialogData = DialogData(
                    title = title,
                    message = description,
                    true,
                    positiveButton = positiveButtonText,
                )
                page.showAlertDialog(dialogData)
                (page.viewModel as BiometricViewModel2).onBiometricFallback()
            }
        }
    }

    /**
     * The result is not read; token verification is left entirely to the view model.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        (page.viewModel as BiometricViewModel2).verifyBiometricToken()
    }
}
