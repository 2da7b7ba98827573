/*
 * Wraps a setup block for calendar rows as a named function type. Invoking it just forwards the
 * view holder, so all per-holder work lives in the wrapped block.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CalendarDataViewBindingDelegateBlock<V : ViewBinding>(
    private val block: (AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewCalenderData, V>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewCalenderData, V>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<MoneyTransferOverviewCalenderData, V>) {
        block(holder)
    }
}
