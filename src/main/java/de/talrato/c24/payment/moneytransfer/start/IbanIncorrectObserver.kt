package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

/**
 * Moves the focus to the IBAN field when the IBAN check failed, so it can be corrected at once.
 */
class IbanIncorrectObserver(
    private val binding: ReceiverDetailsBinding,
) : (Boolean) -> Unit {
    override fun invoke(incorrect: Boolean) {
        if (incorrect) binding.receiverIban.requestFocus()
    }
}
