/*
 * Turns a receiver-style block into a plain one-argument function, so it can be passed where a
 * function taking the view holder is expected.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AdapterDelegateConfigurator<T : Any, VB : ViewBinding>(
    private val block: AdapterDelegateViewBindingViewHolder<T, VB>.() -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<T, VB>, Unit> {
    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<T, VB>) {
        // The holder becomes the block's receiver, so item and binding inside it refer to this
        // holder.
        adapterDelegate.block()
    }
}
