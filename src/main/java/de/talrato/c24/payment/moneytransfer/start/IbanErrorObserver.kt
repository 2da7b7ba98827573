/*
 * Shows a fixed format error on the receiver name field and disables the next button whenever a
 * non-null text arrives; null clears the error and enables the button.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

class IbanErrorObserver(
    private val binding: ReceiverDetailsBinding,
    private val fragment: MoneyTransferStartFragment
) : (CharSequence?) -> Unit {
    override fun invoke(text: CharSequence?) {
        // The incoming text is never displayed: "abc" and "" both yield the
        // money_transfer_text_format_error string, and only null yields no error.
        binding.receiverNameLayout.error = text?.run {
            fragment.getString(R.string.money_transfer_text_format_error)
        }
        binding.nextButton.isEnabled = text == null
    }
}
