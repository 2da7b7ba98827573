/*
 * Shows the message as the card label's error and enables the next button only when the message is
 * null.
 */
package de.talrato.c24.payment.cardorder.name

import de.talrato.c24.base.databinding.CardSecurityBinding

@Suppress("RedundantModalityModifier")
internal final class ErrorFieldBinder(
  private val binding: CardSecurityBinding
) : (String?) -> Unit {
  override fun invoke(p1: String?) {
    binding.cardLabel.error = p1
    binding.nextButton.isEnabled = p1 == null
  }
}
