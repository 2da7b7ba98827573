/*
 * Sets up a planned-transaction row. A click on the root reports the item's type to the handler,
 * and ScheduledTransactionBinder is registered to refresh the row on every bind.
 */
package de.talrato.c24.base.delegates.transactions

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.AllPlannedTransactionBinding

class ClickBindingInitializer(private val handler: PlannedTransactionListener) : Function1<AdapterDelegateViewBindingViewHolder<PlannedTransactionData, AllPlannedTransactionBinding>, Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<PlannedTransactionData, AllPlannedTransactionBinding>) {
        holder.binding.root.setOnClickListener {
            // holder.item is read when the click happens, so the type reported belongs to the item
            // bound at that moment.
            handler.onPlannedTransactionSelected(holder.item.type)
        }

        holder.bind(ScheduledTransactionBinder(holder))
    }
}
