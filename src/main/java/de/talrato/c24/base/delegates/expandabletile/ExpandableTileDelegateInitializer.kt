/*
 * Sets up a tile view holder: setDebouncedClickAction on the root gets an
 * ExpandableTileClickListener that forwards the bound item's id to the optional block, and an
 * ExpandableTileBinder is registered for every bind. Both read delegate.item only when they run.
 */
package de.talrato.c24.base.delegates.expandabletile

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

internal class ExpandableTileDelegateInitializer(
    private val block: ((id: String) -> Unit)?
) : (AdapterDelegateViewBindingViewHolder<ExpandableTileDelegateData, DelegateExpansionTileBinding>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<ExpandableTileDelegateData, DelegateExpansionTileBinding>) {
        delegate.binding.root.setDebouncedClickAction(ExpandableTileClickListener(block, delegate))
        delegate.bind(ExpandableTileBinder(delegate.binding, delegate))
    }
}
