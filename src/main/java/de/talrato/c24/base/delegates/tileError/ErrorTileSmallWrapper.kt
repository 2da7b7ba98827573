/*
 * Adapts a setup function to the delegate's initializer slot by calling it on the holder; apply
 * returns the holder, which is discarded, so this is the same as block(delegate).
 */
package de.talrato.c24.base.delegates.tileError

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateErrorTileSmallBinding

internal class ErrorTileSmallWrapper(
    private val block: (AdapterDelegateViewBindingViewHolder<ErrorTileSmallDelegateData, DelegateErrorTileSmallBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ErrorTileSmallDelegateData, DelegateErrorTileSmallBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<ErrorTileSmallDelegateData, DelegateErrorTileSmallBinding>) {
        delegate.apply(block)
    }
}
