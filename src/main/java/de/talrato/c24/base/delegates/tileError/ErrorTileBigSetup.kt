/*
 * Prepares each big error tile view holder in two steps. It first attaches a click handler that
 * reports the item type to the listener. It then registers the binder that fills the title and
 * detail text.
 */
package de.talrato.c24.base.delegates.tileError

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateErrorTileBigBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

internal class ErrorTileBigSetup(
    private val listener: TileErrorListener
) : (AdapterDelegateViewBindingViewHolder<ErrorTileBigDelegateData, DelegateErrorTileBigBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<ErrorTileBigDelegateData, DelegateErrorTileBigBinding>) {
        delegate.binding.errorTileView.setDebouncedClickAction(
            ErrorTileBigClickHandler(listener, delegate)
        )
        delegate.bind(ErrorTileBigBinder(delegate))
    }
}
