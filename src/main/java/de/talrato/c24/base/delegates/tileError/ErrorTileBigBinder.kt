/*
 * On each bind, copies a big error tile item's title and detail text into its error tile view;
 * payloads are ignored.
 */
package de.talrato.c24.base.delegates.tileError

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateErrorTileBigBinding

internal class ErrorTileBigBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<ErrorTileBigDelegateData, DelegateErrorTileBigBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payload: List<Any>) {
        delegate.binding.errorTileView.apply {
            // A null field skips its setter, so any earlier text stays.
            delegate.item.title?.let { setTitle(it) }
            delegate.item.detailText?.let { setContent(it) }
        }
    }
}
