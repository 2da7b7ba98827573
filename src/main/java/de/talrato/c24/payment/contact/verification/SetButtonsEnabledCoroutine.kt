/*
 * Enables or disables three secret-entry controls together: the PIN input, the password layout and
 * the biometrics icon. ShowAlertDialogCoroutine disables the same three controls.
 */
package de.talrato.c24.payment.contact.verification

import de.talrato.c24.payment.databinding.PinSecurityBinding

class SetButtonsEnabledCoroutine(private val binding: PinSecurityBinding) :
  suspend (Boolean) -> Unit {
  override suspend fun invoke(enabled: Boolean) {
    binding.pinCodeInput.setEnabled(enabled)
    binding.securityPasswordLayout.setEnabled(enabled)
    binding.biometricsIcon.setEnabled(enabled)
  }
}
