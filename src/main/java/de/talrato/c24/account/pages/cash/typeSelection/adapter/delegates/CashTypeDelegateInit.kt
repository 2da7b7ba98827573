/*
 * Sets up a CashIconBinding view holder by registering an IconDelegateBinder, built from that
 * holder, as the callback run each time CashIconData is bound.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.CashIconBinding

internal object CashTypeDelegateInit : (AdapterDelegateViewBindingViewHolder<CashIconData, CashIconBinding>) -> Unit {
    override fun invoke(bd: AdapterDelegateViewBindingViewHolder<CashIconData, CashIconBinding>) {
        bd.bind(IconDelegateBinder(bd))
    }
}
