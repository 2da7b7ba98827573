/*
 * Sets up each tile title view holder by registering a TileTitleBinder as its bind callback, so
 * every bind reapplies the title, the highlight and the margins from the current item.
 */
package de.talrato.c24.base.delegates.tileTitle

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateTileTitleBinding

public object CreateTileTitleDelegate :
    ((AdapterDelegateViewBindingViewHolder<TileTitleData, DelegateTileTitleBinding>) -> Unit) {
    override fun invoke(
        createAndBindDelegate: AdapterDelegateViewBindingViewHolder<TileTitleData, DelegateTileTitleBinding>,
    ) {
        createAndBindDelegate.bind(TileTitleBinder(createAndBindDelegate))
    }
}
