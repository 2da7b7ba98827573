/*
 * Puts a consumable string into the iban field once per value. An already consumed value is
 * skipped, so delivering it again does not overwrite later edits.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class DescriptionTextObserver(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val consumable = msg as ConsumableValue<*>
        if (!consumable.isConsumed) {
            consumable.isConsumed = true
            binding.iban.setText(consumable.value as String)
        }
    }
}
