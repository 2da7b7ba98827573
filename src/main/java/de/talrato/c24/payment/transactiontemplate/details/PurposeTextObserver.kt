/*
 * Writes a ConsumableValue's string into the purpose field once. The value is marked consumed
 * first, so a later delivery of the same object does not replace what the user has typed since.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

internal class PurposeTextObserver(
    private val binding: TransactionTemplateBinding
) : Function1<ConsumableValue<String>, Unit> {
    override fun invoke(it: ConsumableValue<String>) {
        if (!it.consumed) {
            it.consumed = true
            binding.purpose.setText(it.value)
        }
    }
}
