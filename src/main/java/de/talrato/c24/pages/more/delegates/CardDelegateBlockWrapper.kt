/*
 * Wraps an adapter-delegate view-holder setup block in a named function object whose invoke passes
 * the holder straight to that block.
 */
package de.talrato.c24.pages.more.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class CardDelegateBlockWrapper(
    private val block: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) =
        block.invoke(adapterDelegateViewBinding)
}
