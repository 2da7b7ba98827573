/*
 * Refreshes a planned-transaction row on every bind. The label and the caret are visible only
 * while isFeatureNotActive is true, and the card's corners follow the item's cornerType.
 */
package de.talrato.c24.base.delegates.transactions

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.AllPlannedTransactionBinding
import de.talrato.c24.commonui.extensions.setCornerType

class ScheduledTransactionBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<PlannedTransactionData, AllPlannedTransactionBinding>
) : Function1<List<Any>, Unit> {
    /**
     * The payload list is ignored, so a partial-update bind still redoes all three view updates.
     */
    override fun invoke(it: List<Any>) {
        delegate.run {
            binding.label.isVisible = delegate.item.isFeatureNotActive
            binding.caret.isVisible = delegate.item.isFeatureNotActive
            binding.rootCard.setCornerType(delegate.item.cornerType)
        }
    }
}
