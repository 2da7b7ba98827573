/*
 * Sets up a cash-list element view holder by registering a CashTypeViewHolderBinder, built around
 * that same holder, as its bind callback, so it runs whenever a CashTypeListData item is bound.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateCashListElementBinding

internal object CashTypeBindingDelegateInit :
    (AdapterDelegateViewBindingViewHolder<CashTypeListData, DelegateCashListElementBinding>) -> Unit {
    override fun invoke(bd: AdapterDelegateViewBindingViewHolder<CashTypeListData, DelegateCashListElementBinding>) {
        bd.bind(CashTypeViewHolderBinder(bd))
    }
}
