/*
 * Shows or hides the delete-template button from a ConsumableValue and applies each value only
 * once. The value is marked consumed before it is used, so a later delivery of the same object
 * leaves the button untouched.
 */
package de.talrato.c24.payment.transactiontemplate.details

import androidx.core.view.isVisible
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransactionTemplateBinding

internal class DeleteButtonVisibilityObserver(
    private val binding: TransactionTemplateBinding
) : Function1<ConsumableValue<Boolean>, Unit> {
    override fun invoke(it: ConsumableValue<Boolean>) {
        if (!it.consumed) {
            it.consumed = true
            binding.deleteTemplateButton.isVisible = it.value
        }
    }
}
