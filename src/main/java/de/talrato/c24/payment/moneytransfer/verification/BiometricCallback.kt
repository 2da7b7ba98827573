/*
 * Handles the result of the AndroidX biometric prompt on the money transfer verification screen.
 * On success it passes the fragment's verification view model and the current transfer data to
 * biometricAuthCoroutine, launched as a single job on the view model scope. Errors are sorted by
 * BiometricPrompt error code: some store a 30-second lockout end in the token repository, some are
 * ignored, some only show a dialog, and unlisted codes show a dialog and also reset the stored
 * biometric state.
 */
package de.talrato.c24.payment.moneytransfer.verification

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.biometricAuthCoroutine
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.LoadDataCoroutine
import java.util.Date

/**
 * OS callback for the biometric authentication.
 */
@Suppress("MagicNumber")
class BiometricCallback(private val fragment: MoneyTransferVerificationFragment) :
    BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val viewModel = fragment.viewModel
        val transferData = fragment.transferViewModel?.transferData
        with(viewModel) {
            // transferData is null when the fragment has no transferViewModel, and
            // biometricAuthCoroutine receives that null unchanged.
            viewModelScope.launchSingleJob(block = { biometricAuthCoroutine(viewModel, transferData) })
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // The lockout end is the current epoch milliseconds plus 30000, so an error at 1,000,000
        // stores 1,030,000. Only the else branch resets stored biometric state; codes 9 and 11
        // show a dialog but keep that state. The early returns leave the method with no effect.
        when (errorCode) {
            // LOCKOUT and UNABLE_TO_PROCESS: store a point in time 30 seconds ahead
            7, 2 -> fragment.viewModel.biometricTokenRepository.setLockoutEnd(
                Date().time + 30000)
            /**
             * 5 - canceled, 3 - timeout: nothing to do
             */
            3, 5 -> { return }
            /**
             *  LOCKOUT_PERMANENT, NO_BIOMETRICS: inform the user.
             */
            9, 11 -> {
                fragment.showAlertDialog(
                    DialogData(
                        title = fragment.getString(R.string.biometric_verification_error_reset_title),
                        message = fragment.getString(R.string.biometric_verification_error_reset_os_description),
                        true,
                        positiveButton = fragment.getString(R.string.dialog_close)))
            }
            /**
             * Canceled by the user, can be ignored.
             */
            10 -> { return }
            /**
             * Negative button pressed, can be ignored.
             */
            13 -> { return }
            else -> {
                // Any other error: inform the user and reset the stored biometric state.
                fragment.showAlertDialog(
                    DialogData(
                        title = fragment.getString(R.string.biometric_verification_error_reset_title),
                        message = fragment.getString(R.string.biometric_verification_error_reset_description),
                        true,
                        positiveButton = fragment.getString(R.string.dialog_close)))
                // The reset disables biometrics, clears preferences and re-reads availability. It
                // is started through launchInApplicationScope rather than the viewModelScope used
                // on success.
                launchInApplicationScope(LoadDataCoroutine(fragment.viewModel))
            }
        }
    }
}
