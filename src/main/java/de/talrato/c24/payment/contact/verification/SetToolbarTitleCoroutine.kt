/*
 * Sets the PIN security toolbar's title to the given string through the toolbar's setToolbarTitle.
 */
package de.talrato.c24.payment.contact.verification

import de.talrato.c24.payment.databinding.PinSecurityBinding

class SetToolbarTitleCoroutine(private val binding: PinSecurityBinding) :
  suspend (String) -> Unit {
  override suspend fun invoke(title: String) {
    binding.toolbar.setToolbarTitle(title)
  }
}
