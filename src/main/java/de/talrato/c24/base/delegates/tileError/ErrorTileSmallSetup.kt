/*
 * Prepares each small error tile view holder in two steps. It first attaches a click handler that
 * passes the bound item's type to the callback. It then registers the binder that applies the
 * item's fields.
 */
package de.talrato.c24.base.delegates.tileError

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateErrorTileSmallBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

internal class ErrorTileSmallSetup(
    private val listener: TileErrorCallback
) : (AdapterDelegateViewBindingViewHolder<ErrorTileSmallDelegateData, DelegateErrorTileSmallBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<ErrorTileSmallDelegateData, DelegateErrorTileSmallBinding>) {
        delegate.binding.errorTileView.setDebouncedClickAction(
            ErrorTileSmallClickHandler(listener, delegate)
        )
        // Inside apply, this refers to the holder itself.
        delegate.apply {
            bind(ErrorTileSmallBinder(this))
        }
    }
}
