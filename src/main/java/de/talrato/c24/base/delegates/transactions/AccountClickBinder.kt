/*
 * Wires a click anywhere on an empty-planned-transaction row to the listener's onRefresh. Its
 * signature matches the holder setup block of the adapterdelegates4 view-binding DSL.
 */
package de.talrato.c24.base.delegates.transactions

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateEmptyPlannedTransactionBinding

class AccountClickBinder(private val listener: TransactionRefreshListener) :
    Function1<AdapterDelegateViewBindingViewHolder<*, DelegateEmptyPlannedTransactionBinding>, Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, DelegateEmptyPlannedTransactionBinding>) {
        holder.binding.root.setOnClickListener { listener.onRefresh() }
    }
}
