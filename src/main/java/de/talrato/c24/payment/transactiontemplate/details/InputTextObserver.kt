/*
 * Fills the name field from a consumable string once per value.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class InputTextObserver(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val consumable = msg as ConsumableValue<*>
        if (!consumable.isConsumed) {
            consumable.isConsumed = true
            val text = consumable.value as String
            binding.name.setText(text)
            @Suppress("MagicNumber")
            binding.name.setSelection(text.length)
        }
    }
}
