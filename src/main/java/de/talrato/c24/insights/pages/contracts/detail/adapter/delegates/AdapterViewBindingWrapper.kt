package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Runs [block] on the view holder of a view binding delegate.
 *
 * @property block setup run on the view holder
 */
internal class AdapterViewBindingWrapper<I, V : ViewBinding>(
    val block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit
) : (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit {
    /**
     * Applies block with the holder as its receiver. Only block's effects on the holder matter,
     * since it returns Unit.
     */
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<I, V>) = block.invoke(p1)
}
