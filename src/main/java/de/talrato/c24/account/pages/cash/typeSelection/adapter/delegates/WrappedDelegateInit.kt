package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateCashListElementBinding

/**
 * Simple wrapper class that accepts an existing function in place of a DSL block
 */
internal open class WrappedDelegateInit(
    private val delegateInit: (AdapterDelegateViewBindingViewHolder<CashTypeListData, DelegateCashListElementBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<CashTypeListData, DelegateCashListElementBinding>) -> Unit {
    /**
     * Passes the holder straight through, so the wrapped function must register its own bind
     * callback; this class being open allows subclassing.
     */
    override fun invoke(bd: AdapterDelegateViewBindingViewHolder<CashTypeListData, DelegateCashListElementBinding>) {
        delegateInit(bd)
    }
}
