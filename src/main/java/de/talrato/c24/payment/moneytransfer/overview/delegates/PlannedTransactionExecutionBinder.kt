/*
 * Bind callback for planned execution rows that copies executionInfo into the text view on every
 * bind. Payloads are ignored, so partial updates also rewrite the full text.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.PlannedTransactionExecutionBinding

class PlannedTransactionExecutionBinder(
    private val binder: AdapterDelegateViewBindingViewHolder<PlannedTransactionExecutionData, PlannedTransactionExecutionBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        binder.binding.textView.text = binder.item.executionInfo
    }
}
