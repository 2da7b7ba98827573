/*
 * Enables or disables only the next button, separately from the secret-entry controls that
 * SetButtonsEnabledCoroutine toggles.
 */
package de.talrato.c24.payment.contact.verification

import de.talrato.c24.payment.databinding.PinSecurityBinding

class SetFieldEnabledCoroutine(private val binding: PinSecurityBinding) :
  suspend (Boolean) -> Unit {
  override suspend fun invoke(enabled: Boolean) {
    binding.nextButton.setEnabled(enabled)
  }
}
