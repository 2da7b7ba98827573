/*
 * Renders a ConsumableValue string into the balance view at most once. The value is marked
 * consumed before it is rendered, so a value delivered a second time is skipped.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransferAmountBinding

internal class HtmlTextObserver(
    private val binding: TransferAmountBinding,
) : (ConsumableValue<String>) -> Unit {

    override fun invoke(value: ConsumableValue<String>) {
        if (!value.consumed) {
            value.consumed = true
            binding.balance.setHtmlText(value.value)
        }
    }
}
