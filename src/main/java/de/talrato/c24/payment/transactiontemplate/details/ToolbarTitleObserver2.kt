/*
 * Sets the amount view's title from a consumable string, once per value. Consumed values are
 * skipped, so a repeat delivery leaves the current title in place.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class ToolbarTitleObserver2(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val consumable = msg as ConsumableValue<*>
        if (!consumable.isConsumed) {
            consumable.isConsumed = true
            binding.amount.setTitle(consumable.value as String)
        }
    }
}
