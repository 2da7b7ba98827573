/*
 * Attaches click handling to the five product quick-action views of a
 * MoreProductsQuickActionsMoreTabBinding view holder. Each view gets a QuickActionClickListener
 * with a fixed index, which that listener maps to a QuickActionType2 for the MoreTabDataConsumer.
 * Binding an item changes nothing, because no view depends on the item.
 */
package de.talrato.c24.pages.more.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.MoreProductsQuickActionsMoreTabBinding

class QuickActionClickBinder(
        private val listener: MoreTabDataConsumer
) : Function1<AdapterDelegateViewBindingViewHolder<*, MoreProductsQuickActionsMoreTabBinding>, Unit> {
    override fun invoke(binder: AdapterDelegateViewBindingViewHolder<*, MoreProductsQuickActionsMoreTabBinding>) = with(binder.binding) {
        // Indices 0 to 4 must stay in step with the when branches in QuickActionClickListener.
        // Reordering them here changes which QuickActionType2 each view reports.
        credit.setOnClickListener(QuickActionClickListener(listener, 0))
        depo.setOnClickListener(QuickActionClickListener(listener, 1))
        insurance.setOnClickListener(QuickActionClickListener(listener, 2))
        energy.setOnClickListener(QuickActionClickListener(listener, 3))
        telecommunications.setOnClickListener(QuickActionClickListener(listener, 4))

        binder.bind {
            // Nothing depends on the bound item
        }
    }
}
