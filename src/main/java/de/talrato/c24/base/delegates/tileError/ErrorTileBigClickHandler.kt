/*
 * Forwards a click on a big error tile to the listener, passing the type of the item bound to the
 * holder, which is read at click time.
 */
package de.talrato.c24.base.delegates.tileError

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateErrorTileBigBinding

internal class ErrorTileBigClickHandler(
    private val listener: TileErrorListener,
    private val delegate: AdapterDelegateViewBindingViewHolder<ErrorTileBigDelegateData, DelegateErrorTileBigBinding>) : (View) -> Unit {
    override fun invoke(v: View) {
        listener.onErrorAction(delegate.item.type)
    }
}
