package de.talrato.c24.base.delegates.tileInfo

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateInfoTileBinding

/**
 * Registers the click listener on the tile and the bind action.
 */
class InfoDelegateSetup(
    private val clickHandler: InfoClickHandler?
) : (AdapterDelegateViewBindingViewHolder<InfoTileData, DelegateInfoTileBinding>) -> Unit by { holder ->
    // Allows delegates to handle clicks
    holder.binding.root.setOnClickListener {
        // Reads holder.item when the click happens, so the currently bound item's id is sent,
        // which may be null. A delegate made without a handler (the contract edit page's) ignores
        // the click.
        clickHandler?.onInfoTileLinkClickedWithId(holder.item.id)
    }
    holder.bind(InfoBindAction(holder))
}
