/*
 * Fills the name and IBAN fields from a template entity carried in a ConsumableValue, and applies
 * each value only once.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity

internal class RecipientFieldsObserver(
    private val binding: TransactionTemplateBinding
) : Function1<ConsumableValue<TransactionTemplateEntity?>, Unit> {
    override fun invoke(it: ConsumableValue<TransactionTemplateEntity?>) {
        if (!it.consumed) {
            it.consumed = true
            val transactionTemplateEntity = it.value
            // A null entity still marks the value consumed, but it leaves both fields unchanged.
            transactionTemplateEntity?.apply {
                binding.name.setText(recipient)
                binding.iban.setText(iban)
            }
        }
    }
}
