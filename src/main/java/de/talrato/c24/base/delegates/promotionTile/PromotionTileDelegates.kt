package de.talrato.c24.base.delegates.promotionTile

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingAdapterDelegate
import de.talrato.c24.base.delegates.imageloader.ImageLoader

object PromotionTileDelegates {

    /**
     * listener gets tile container clicks and attach reports; clickListener gets only dismiss
     * button clicks.
     */
    fun createPromotionTileDelegate(
        listener: PromotionTileActionListener,
        clickListener: PromotionTileClickListener?,
        imageLoader: ImageLoader,
        minHeight: Int? = null,
        largeTopMargin: Boolean = false
    ): AdapterDelegateViewBindingAdapterDelegate<Any, Any, ViewBinding> {
        return AdapterDelegateViewBindingAdapterDelegate(
            PromotionTileBindingInflater,
            PromotionTileItemPredicate(),
            PromotionTileDelegate(
                minHeight = minHeight,
                clickListener = clickListener,
                largeTopMargin = largeTopMargin,
                dismissListener = listener,
                imageLoader = imageLoader
            ),
            PromotionTileParentViewFactory
        )
    }
}
