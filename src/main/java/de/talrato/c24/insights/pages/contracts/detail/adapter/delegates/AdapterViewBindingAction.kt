package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Runs [block] on the view holder of a view binding delegate. */
internal class AdapterViewBindingAction<I, V : ViewBinding>(
    val block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit {
    /**
     * Passes the holder as the receiver of block, so its code reaches item and binding
     * unqualified.
     */
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<I, V>) = block.invoke(p1)
}
