/*
 * Forwards each message, null included, to the error property of the IBAN field's layout.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

class ErrorMessageObserver(
    private val binding: ReceiverDetailsBinding,
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        binding.receiverIbanLayout.error = msg
    }
}
