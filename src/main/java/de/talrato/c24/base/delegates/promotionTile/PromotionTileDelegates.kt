/*
 * Builds the adapter delegate for promotion tiles from this package's inflater, item predicate,
 * parent inflater factory and holder setup, and returns it typed for lists of DiffItem.
 */
package de.talrato.c24.base.delegates.promotionTile

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader

object PromotionTileDelegates {

    fun createPromotionTileDelegate(
        listener: PromotionTileActionListener,
        clickListener: PromotionTileClickListener?,
        imageLoader: ImageLoader,
        minHeight: Int? = null,
        isStartPage: Boolean = false
    ): AdapterDelegate<List<DiffItem>> {
        // The start page's tile keeps the large top margin.
        val largeTopMargin = isStartPage
        // adapterDelegateViewBinding yields a delegate over Any items; the unchecked cast relies
        // on PromotionTileItemPredicate accepting only PromotionTileData, which is a DiffItem.
        @Suppress("UNCHECKED_CAST")
        return adapterDelegateViewBinding<Any, Any, ViewBinding>(
            PromotionTileBindingInflater,
            PromotionTileItemPredicate(),
            PromotionTileParentViewFactory,
            PromotionTileDelegate(
                minHeight = minHeight,
                clickListener = clickListener,
                largeTopMargin = largeTopMargin,
                dismissListener = listener,
                imageLoader = imageLoader
            )
        ) as AdapterDelegate<List<DiffItem>>
    }
}
