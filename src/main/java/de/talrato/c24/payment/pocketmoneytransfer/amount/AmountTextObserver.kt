/*
 * Shows the amount error text under the field and switches the amount text color depending on
 * whether an error is present.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.c24.payment.databinding.TransferAmountBinding3

class AmountTextObserver(private val binding: TransferAmountBinding3) : (Any?) -> Unit {
    override fun invoke(amountText: Any?) {
        amountText as String?
        binding.errorText.text = amountText
        // Null or empty text means no error, so the normal color is used.
        val showErrorColor = !amountText.isNullOrEmpty()
        binding.transferAmount.updateTextColor(showErrorColor)
    }
}
