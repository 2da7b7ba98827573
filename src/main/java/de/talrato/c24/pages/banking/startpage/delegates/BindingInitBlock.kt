/*
 * Adapts a view-holder block with receiver into an ordinary function value; invoke simply applies
 * the block to the given holder.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class BindingInitBlock<I, V : ViewBinding>(
    private val block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
) : (AdapterDelegateViewBindingViewHolder<I, V>) -> Unit {
    override fun invoke(
        dsl: AdapterDelegateViewBindingViewHolder<I, V>,
    ) = block(dsl)
}
