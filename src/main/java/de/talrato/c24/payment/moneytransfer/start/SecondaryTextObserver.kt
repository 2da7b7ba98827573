/*
 * Writes each received text, null included, into the receiver IBAN field via setText.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

class SecondaryTextObserver(
    private val binding: ReceiverDetailsBinding,
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        binding.receiverIban.setText(text)
    }
}
