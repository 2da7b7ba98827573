/*
 * Binds a tile item to its view by setting the button text from the item's title and the root
 * view's corners from its corner type.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.insights.databinding.DelegateTileTextButtonBinding

internal class TileBinder(
    private val dslBuilder: AdapterDelegateViewBindingViewHolder<TileTextButtonData, DelegateTileTextButtonBinding>,
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every rebind redraws the tile in full.
     */
    override fun invoke(payloads: List<Any>) {
        dslBuilder.binding.button.text = dslBuilder.item.title
        dslBuilder.binding.root.setCornerType(dslBuilder.item.cornerType)
    }
}
