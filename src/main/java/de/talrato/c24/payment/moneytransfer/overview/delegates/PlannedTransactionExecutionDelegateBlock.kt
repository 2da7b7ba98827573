/*
 * Per-holder setup for planned execution rows. The DSL runs it once when a view holder is created,
 * and it registers a PlannedTransactionExecutionBinder that then runs on every bind of that
 * holder.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.PlannedTransactionExecutionBinding

object PlannedTransactionExecutionDelegateBlock :
    (AdapterDelegateViewBindingViewHolder<PlannedTransactionExecutionData, PlannedTransactionExecutionBinding>) -> Unit {
    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<PlannedTransactionExecutionData, PlannedTransactionExecutionBinding>
    ) {
        holder.bind(PlannedTransactionExecutionBinder(holder))
    }
}
