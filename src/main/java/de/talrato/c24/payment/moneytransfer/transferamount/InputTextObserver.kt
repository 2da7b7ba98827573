/*
 * Shows the emitted error message and colors the amount as an error only when the message is
 * non-empty; null or "" means no error.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import de.talrato.c24.payment.databinding.TransferAmountBinding

internal class InputTextObserver(private val binding: TransferAmountBinding) : (String?) -> Unit {

    override fun invoke(value: String?) {
        binding.errorText.text = value
        val hasError = !value.isNullOrEmpty()
        binding.transferAmount.updateTextColor(hasError)
    }
}
