package de.talrato.c24.payment.contact.amount

import de.talrato.c24.payment.databinding.TransferAmountBinding

/**
 * Focuses the amount field and opens the keyboard for it.
 */
class AmountFocusRunnable(private val binding: TransferAmountBinding, private val fragment: ContactAmountFragment) : Runnable {
  override fun run() {
    binding.transferAmount.requestFocus()
    fragment.keyboardManager.handleFragmentShown(fragment, binding.transferAmount)
  }
}
