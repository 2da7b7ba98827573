/*
 * Sets up each new promotion tile holder once: click handlers, top margin, optional minimum
 * height, the bind action and an attach callback. Per-item values are read later by
 * PromotionTileBinder on every bind, so nothing item-specific belongs here.
 */
package de.talrato.c24.base.delegates.promotionTile

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegatePromotionTileBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.util.dpToPixels

internal class PromotionTileDelegate(
        val minHeight: Int?,
        val clickListener: PromotionTileClickListener?,
        private val largeTopMargin: Boolean,
        private val dismissListener: PromotionTileActionListener,
        private val imageLoader: ImageLoader
): (AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) -> Unit {

    override fun invoke(viewBinding: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) {
        val binding = viewBinding.binding as DelegatePromotionTileBinding

        binding.dismissButton.setDebouncedClickAction(DismissClickHandler(viewBinding, clickListener))
        val params = (binding.promotionTileConstraintLayout.layoutParams as FrameLayout.LayoutParams)
        // 32 dp when largeTopMargin is set, else 4 dp, converted to pixels and truncated;
        // reassigning layoutParams below makes the view lay out again with the new margin.
        params.topMargin = (if (largeTopMargin) 32f else 4f).dpToPixels().toInt()
        binding.promotionTileConstraintLayout.layoutParams = params

        // A null minHeight keeps the layout's own minimum; a given value is used as is, with no dp
        // conversion.
        minHeight?.let {
            binding.promotionTileConstraintLayout.minHeight = it
        }
        binding.tileContainer.setOnClickListener(TileClickHandler(dismissListener, viewBinding))
        viewBinding.bind(PromotionTileBinder(viewBinding, imageLoader))
        viewBinding.onViewAttachedToWindow(PromotionTileAttachedHandler(viewBinding, dismissListener))
    }
}
