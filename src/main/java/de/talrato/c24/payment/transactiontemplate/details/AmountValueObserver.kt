/*
 * Writes a consumable amount string into the amount field once per value. It marks the value
 * consumed, parses it with MoneyAmountParser and sets the result as a formatted double.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.moneyTransfer.MoneyAmountParser
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class AmountValueObserver(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val consumable = msg as ConsumableValue<*>
        if (!consumable.isConsumed) {
            consumable.isConsumed = true
            // A null amount is not parsed; it sets the field to 0.0.
            val amount = consumable.value as String?
            if (amount != null) {
                binding.amount.setFormattedValue(MoneyAmountParser.parseAmount(amount, false).toDouble())
            } else {
                binding.amount.setFormattedValue(0.0)
            }
        }
    }
}
