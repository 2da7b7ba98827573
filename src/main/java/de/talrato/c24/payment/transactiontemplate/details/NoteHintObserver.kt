/*
 * Sets the hint of the purpose input layout from a consumable string, once per value. Values
 * already consumed, such as a repeat delivery of the same wrapper, are skipped.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class NoteHintObserver(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val consumable = msg as ConsumableValue<*>
        if (!consumable.isConsumed) {
            consumable.isConsumed = true
            binding.purposeInputLayout.hint = consumable.value as String
        }
    }
}
