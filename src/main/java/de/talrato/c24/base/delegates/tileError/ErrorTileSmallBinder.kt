/*
 * On each bind, pushes a small error tile item's title, detail text, replacement flag and tile
 * height into its error tile view; payloads are ignored.
 */
package de.talrato.c24.base.delegates.tileError

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateErrorTileSmallBinding

internal class ErrorTileSmallBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<ErrorTileSmallDelegateData, DelegateErrorTileSmallBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payload: List<Any>) {
        delegate.binding.errorTileView.apply {
            // A null title or detail skips its setter, so earlier text stays.
            delegate.item.title?.let { setTitle(it) }
            delegate.item.detailText?.let { setDetailText(it) }
            setTileReplacement(delegate.item.isTileReplacement)
            setTileHeight(delegate.item.tileHeight)
        }
    }
}
