/*
 * Disables the PIN input, the password layout and the biometrics icon, then shows an alert whose
 * title is the pair's first value and whose message is the second. Cancelling the dialog and
 * pressing OK each go to a LogoutDialogListener for the fragment.
 */
package de.talrato.c24.payment.contact.verification

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.PinSecurityBinding

class ShowAlertDialogCoroutine(
  private val binding: PinSecurityBinding,
  private val fragment: ContactMoneySendVerificationFragment,
) : suspend (Pair<String, String>) -> Unit {
  override suspend fun invoke(dialogData: Pair<String, String>) {
    binding.pinCodeInput.setEnabled(false)
    binding.securityPasswordLayout.setEnabled(false)
    binding.biometricsIcon.setEnabled(false)

    // The shown dialog is stored in fragment.dialog. The cancel listener and the OK button each
    // get their own listener instance.
    fragment.dialog = MaterialAlertDialogBuilder(fragment.requireContext())
      .setTitle(dialogData.first)
      .setMessage(dialogData.second)
      .setOnCancelListener(LogoutDialogListener(fragment))
      .setPositiveButton(R.string.dialog_ok, LogoutDialogListener(fragment))
      .show()
  }
}
