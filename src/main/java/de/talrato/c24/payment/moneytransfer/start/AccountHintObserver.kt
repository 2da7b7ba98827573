package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

/**
 * Sets the hint of the receiver name field.
 */
class AccountHintObserver(
    private val binding: ReceiverDetailsBinding,
) : (String) -> Unit {
    override fun invoke(hint: String) {
        binding.receiverNameInputLayout.hint = hint
    }
}
