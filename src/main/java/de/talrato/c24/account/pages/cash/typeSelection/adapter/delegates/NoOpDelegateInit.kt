/*
 * Initialiser usable for any view holder type that registers no bind callback and has no other
 * effect.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object NoOpDelegateInit : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(bd: AdapterDelegateViewBindingViewHolder<*, *>) = Unit
}
