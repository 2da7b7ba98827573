/*
 * Writes the given string into the subtitle text view of the PIN security layout, replacing its
 * current text.
 */
package de.talrato.c24.payment.contact.verification

import de.talrato.c24.payment.databinding.PinSecurityBinding

class SetTextFieldCoroutine(private val binding: PinSecurityBinding) : suspend (String) -> Unit {
  override suspend fun invoke(text: String) {
    binding.subTitleText.setText(text)
  }
}
