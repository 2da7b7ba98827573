/*
 * Writes each new numeric value into the amount field as formatted text.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.c24.payment.databinding.TransferAmountBinding3

class AmountValueObserver(private val binding: TransferAmountBinding3) : (Any?) -> Unit {
    override fun invoke(subValue: Any?) {
        // The value must be a non-null Double, or the cast throws.
        subValue as Double
        binding.transferAmount.setFormattedValue(subValue.toDouble())
    }
}
