/*
 * Runs when the tile attaches. It passes the holder's current promotion id to onTileDismissed only
 * while the item's seen flag is false. Seen items cause no call.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TileAttachedCallback(
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val contractTracker: ItemChangeListener,
) : () -> Unit {
    override fun invoke() {
        if((binding.item as DashboardPromotionTileData).seen.not()) {
            contractTracker.onTileDismissed(
                (binding.item as DashboardPromotionTileData).id,
            )
        }
    }
}
