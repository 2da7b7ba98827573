/*
 * Adapts a setup function to the delegate's initializer slot by calling it on the holder; apply
 * returns the holder, which is discarded, so this is the same as block(delegate).
 */
package de.talrato.c24.base.delegates.tileError

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateErrorTileBigBinding

internal class ErrorTileBigWrapper(
    private val block: (AdapterDelegateViewBindingViewHolder<ErrorTileBigDelegateData, DelegateErrorTileBigBinding>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ErrorTileBigDelegateData, DelegateErrorTileBigBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<ErrorTileBigDelegateData, DelegateErrorTileBigBinding>) {
        delegate.apply(block)
    }
}
