/*
 * Wires a promotion tile holder once. Dismiss taps go to the optional removal handler, tile taps
 * go to the item-change listener, each bind redraws through MoneyCreditTileBinder, and window
 * attachment runs TileAttachedCallback. The dismiss and attach handlers read the holder's item
 * when they run, so they follow rebinding without being reinstalled.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import de.talrato.c24.insights.databinding.PromotionTileBinding

class CreditTileDelegateBinder(
    private val handler: RemovalListener?,
    private val attachListener: ItemChangeListener,
    private val imageLoader: ImageLoader,
) : (Any) -> Unit {
    override fun invoke(holder: Any) {
        (holder as AdapterDelegateViewBindingViewHolder<*, *>).apply {
            val tileBinding: PromotionTileBinding = binding as PromotionTileBinding

            // With a null handler, dismiss taps reach no handler.
            tileBinding.dismissButton.setDebouncedClickAction(DismissClickBinder(handler, this))
            tileBinding.promotionTileLayout.setOnClickListener(
                ChattyClickListener(
                    attachListener,
                    this,
                    2,
                ),
            )

            bind(MoneyCreditTileBinder(this, imageLoader))

            // The callback reports only items not yet marked seen.
            onViewAttachedToWindow(TileAttachedCallback(this, attachListener))
        }
    }
}
