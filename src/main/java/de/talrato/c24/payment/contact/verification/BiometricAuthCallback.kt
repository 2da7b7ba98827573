/*
 * Handles the result of the biometric prompt on the contact money-send verification screen.
 * Failures are sorted by error code: cancellations and timeouts are ignored, and temporary errors
 * store a cool-down end time in the view model's token repository. Permanent lockout or missing
 * enrolment shows a dialog, and any other error shows a dialog and reloads data. A successful scan
 * launches BiometricVerificationCoroutine for the view model.
 */
package de.talrato.c24.payment.contact.verification

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.launch
import de.talrato.c24.payment.contact.verification.viewmodel.BiometricVerificationCoroutine
import de.talrato.c24.payment.contact.verification.viewmodel.LoadDataCoroutine
import java.util.Date

class BiometricAuthCallback(private val fragment: ContactMoneySendVerificationFragment) : BiometricPrompt.AuthenticationCallback() {
  override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
    when (errorCode) {
      // These codes mean the prompt closed without a failed scan, so nothing changes and no dialog
      // appears.
      BiometricPrompt.ERROR_TIMEOUT, BiometricPrompt.ERROR_CANCELED, BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
        return
      }
      // biometric authentication is blocked for 30 seconds.
      BiometricPrompt.ERROR_UNABLE_TO_PROCESS, BiometricPrompt.ERROR_LOCKOUT -> {
        // The end time is in epoch milliseconds: at now = 1,000,000 ms it becomes 1,030,000 ms.
        val coolDownTime = Date().time + 30000
        fragment.viewModel.biometricTokenRepository.setCoolDownEndTime(coolDownTime)
      }
      // These errors use the OS reset text in the dialog, and no data is reloaded.
      BiometricPrompt.ERROR_LOCKOUT_PERMANENT, BiometricPrompt.ERROR_NO_BIOMETRICS -> {
        val title = fragment.getString(
          R.string.biometric_verification_error_reset_title,
        )
        val description = fragment.getString(
          R.string.biometric_verification_error_reset_os_description,
        )
        val closeText = fragment.getString(R.string.dialog_close)
        val dialogData = DialogData(
          title,
          description,
          true,
          closeText,
        )
        fragment.showAlertDialog(dialogData)
      }
      else -> {
        val title = fragment.getString(
          R.string.biometric_verification_error_reset_title,
        )
        val description = fragment.getString(
          R.string.biometric_verification_error_reset_description,
        )
        val closeText = fragment.getString(R.string.dialog_close)
        val dialogData = DialogData(
          title,
          description,
          true,
          closeText,
        )
        fragment.showAlertDialog(dialogData)
        // For any unlisted error, data loading is relaunched in the view model's scope after the
        // dialog is shown.
        fragment.viewModel.viewModelScope.launch { LoadDataCoroutine(fragment.viewModel)() }
      }
    }
  }

  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    fragment.viewModel.run {
      // The result object is not read, and the verification is left to the coroutine.
      viewModelScope.launchSingleJob(block = BiometricVerificationCoroutine(this))
    }
  }
}
