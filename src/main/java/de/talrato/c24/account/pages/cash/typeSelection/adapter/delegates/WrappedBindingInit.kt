/*
 * Forwards each view holder to the wrapped initialiser unchanged. This lets an existing function
 * such as CashTypeBindingDelegateInit be used where this open class is expected, and subclasses
 * can override invoke to change that.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateCashListElementBinding

internal open class WrappedBindingInit(
    val delegateInit: (AdapterDelegateViewBindingViewHolder<CashTypeListData, DelegateCashListElementBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<CashTypeListData, DelegateCashListElementBinding>) -> Unit {
    override fun invoke(bd: AdapterDelegateViewBindingViewHolder<CashTypeListData, DelegateCashListElementBinding>) {
        delegateInit(bd)
    }
}
