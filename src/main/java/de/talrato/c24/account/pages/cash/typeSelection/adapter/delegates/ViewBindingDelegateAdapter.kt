/*
 * Wraps a view holder setup lambda in a named function class; invoking it passes the holder
 * straight to the wrapped block and does nothing else.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ViewBindingDelegateAdapter<I, T : ViewBinding>(
    private val block: (AdapterDelegateViewBindingViewHolder<I, T>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<I, T>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<I, T>) {
        block.invoke(holder)
    }
}
