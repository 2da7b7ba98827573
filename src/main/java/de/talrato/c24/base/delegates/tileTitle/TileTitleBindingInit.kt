/*
 * Wraps a block written with the tile title view holder as receiver, so it fits the plain
 * one-argument function type that the delegate builder takes.
 */
package de.talrato.c24.base.delegates.tileTitle

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateTileTitleBinding

class TileTitleBindingInit(
    private val block: AdapterDelegateViewBindingViewHolder<TileTitleData, DelegateTileTitleBinding>.() -> Unit,
) : ((AdapterDelegateViewBindingViewHolder<TileTitleData, DelegateTileTitleBinding>) -> Unit) {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<TileTitleData, DelegateTileTitleBinding>,
    ) {
        // Running the block with the holder as receiver lets it call bind and reach binding
        // directly.
        block(adapterDelegateViewBinding)
    }
}
