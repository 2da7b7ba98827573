/*
 * Runs when a promotion tile's view attaches to the window and calls onTileDismissed with the tile
 * id, but only for tiles whose seen flag is false.
 */
package de.talrato.c24.base.delegates.promotionTile

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class PromotionTileAttachedHandler(
    val delegate: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>,
    private val handler: PromotionTileActionListener
) : () -> Unit {
    override fun invoke() {
        val data = delegate.item as PromotionTileData
        if (!data.seen) {
            handler.onTileDismissed(data.id)
        }
    }
}
