/*
 * Handles the results of the verification prompt that ShowBiometricPromptInfoAction opens. Every
 * error first calls onAuthenticationCancelled. The error code then leads to one of four outcomes:
 * a temporary lockout, a silent dismissal, a reset dialog that points to system settings, or a
 * generic error dialog followed by a fallback.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricPrompt
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData

class BiometricErrorCallback(
    private val fragment: BiometricFragment<*>
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        val viewModel = fragment.viewModel
        viewModel.onAuthenticationCancelled()

        when (errorCode) {
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS,
            BiometricPrompt.ERROR_LOCKOUT,
            -> viewModel.startBiometricLockout()
            // Timeouts and user or system cancellations need no message, because the cancel hook
            // above has already run.
            BiometricPrompt.ERROR_TIMEOUT,
            BiometricPrompt.ERROR_CANCELED,
            BiometricPrompt.ERROR_USER_CANCELED,
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            -> {

            }
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
            BiometricPrompt.ERROR_NO_BIOMETRICS,
            -> {
                viewModel.showBiometricResetDialog()
            }
            else -> {
                fragment.showAlertDialog(
                    DialogData(
                        title = fragment.getString(R.string.biometric_verification_error_reset_title),
                        message = fragment.getString(R.string.biometric_verification_error_reset_description),
                        cancelable = true,
                        positiveButton = fragment.getString(R.string.dialog_close)
                    )
                )
                viewModel.onBiometricFallback()
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val viewModel = fragment.viewModel
        // Success reads the stored access token and hands it to onTokenReceived, or shows the
        // no-token dialog. The cancel hook then runs, just as it does on error.
        viewModel.verifyBiometricToken()
        viewModel.onAuthenticationCancelled()
    }
}
