package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Attaches IconDelegateBinder as the bind callback, so every bind of this holder goes through that
 * binder.
 */
internal object CashTypeDelegateInit : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(bd: AdapterDelegateViewBindingViewHolder<*, *>) {
        bd.bind(IconDelegateBinder(bd))
    }
}
