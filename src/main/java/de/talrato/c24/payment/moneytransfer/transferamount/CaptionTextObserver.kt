/*
 * Sets the next button's label to each emitted string, passing a null value straight to the
 * button's text.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import de.talrato.c24.payment.databinding.TransferAmountBinding

internal class CaptionTextObserver(
    private val binding: TransferAmountBinding,
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        binding.nextButton.text = value
    }
}
