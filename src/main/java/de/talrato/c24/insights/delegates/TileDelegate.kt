package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.insights.databinding.PromotionTileBinding

/**
 * The delegate of one dashboard promotion tile: the dismiss button goes to [dismissListener], a
 * tap on the tile opens its link through [listener], and a tile reaching the window is reported
 * to [listener] as seen.
 */
object TileDelegate {
    fun tile(
        dismissListener: RemovalListener,
        listener: ItemChangeListener,
        imageLoader: ImageLoader,
    ): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<DashboardPromotionTileData, DiffItem, PromotionTileBinding>(
            viewBinding = { inflater, parent -> PromotionTileBinding.inflate(inflater, parent) },
            on = DashboardTilePredicate,
            layoutInflater = TileViewHolderFactory,
        ) {
            binding.dismissButton.setOnClickListener(DismissClickBinder(dismissListener, this)::invoke)
            binding.root.setOnClickListener { listener.onTileLinkClicked(item.deepLink, item.key) }
            onViewAttachedToWindow(TileAttachedCallback(this, listener))
            bind(MoneyCreditTileBinder(this, imageLoader))
        }
}
