/*
 * Sets the hint of the name input layout from a consumable string, once per value.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class FirstFieldHintObserver(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val consumable = msg as ConsumableValue<*>
        // The value is marked consumed first, so a later delivery of the same wrapper leaves the
        // current hint unchanged.
        if (!consumable.isConsumed) {
            consumable.isConsumed = true
            val hintText = consumable.value as String
            binding.nameInputLayout.hint = hintText
        }
    }
}
