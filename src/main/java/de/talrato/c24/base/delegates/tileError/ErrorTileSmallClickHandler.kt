/*
 * Reports a click on a small error tile to the callback with the type of the item bound to the
 * holder, which is read at click time.
 */
package de.talrato.c24.base.delegates.tileError

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateErrorTileSmallBinding

internal class ErrorTileSmallClickHandler(
    private val listener: TileErrorCallback,
    private val delegate: AdapterDelegateViewBindingViewHolder<ErrorTileSmallDelegateData, DelegateErrorTileSmallBinding>) : (View) -> Unit {
    override fun invoke(v: View) {
        listener.onErrorAction(delegate.item.type)
    }
}
