/*
 * Sets up the pocket settings list as a delegate adapter in which each item kind is drawn by its
 * own delegate. The listener receives events from the action, account, transaction and card
 * delegates, and also the header's exemption-order tap. The header delegate is built inline. Its
 * click handler and the card's default colours are set up once per view holder, and bind then
 * fills every view from the item and chooses either the card's background or a tinted foreground.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.InterestSettingsHeaderBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.cardSelectionAdapterDelegate
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.action.ActionDelegateFactory
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.transactions.TransactionDelegates
import de.talrato.c24.commonUiCompose.delegates.AccountSelectionDelegateFactory
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

public class PocketSettingsAdapter(
    listener: PocketSettingsAdapterHost,
    imageLoader: ImageLoader
) : BaseDelegateAdapter() {
    init {
        // Delegates are registered in init, so they exist before the adapter is given any items.
        delegatesManager.addDelegate(ActionDelegateFactory.createActionDelegate(listener))
        delegatesManager.addDelegate(AccountSelectionDelegateFactory.createDelegate(listener, imageLoader))
        delegatesManager.addDelegate(SpaceDelegates.createDelegate())
        delegatesManager.addDelegate(TransactionDelegates.createDelegate(listener))
        delegatesManager.addDelegate(cardSelectionAdapterDelegate(listener))
        // Matches any InterestHeaderData. The inflater comes from the parent's context, and the
        // header layout is inflated without being attached.
        delegatesManager.addDelegate(adapterDelegateViewBinding<InterestHeaderData, DiffItem, InterestSettingsHeaderBinding>(
                BindingInflater, { item, _, _ -> item is InterestHeaderData }, ViewBindingCreator) {
            val card = this.binding.exemptionOrder
            // Set once when the holder is created rather than in bind, so a recycled holder keeps
            // a single handler that forwards to onRetry.
            card.setDebouncedClickAction {
                listener.onRetry()
            }
            // Captured before any bind changes the card, so later binds of a reused holder can
            // restore these defaults.
            val defaultCardBackground = this.binding.cardView.cardBackgroundColor
            val defaultCardForeground = this.binding.cardView.cardForegroundColor
            bind {
                binding.interestRate.text = item.percentage
                binding.interestAccruedTitle.text = item.periodText
                binding.interestAccrued.text = item.amount
                binding.interestAccrued.setBlurModeEnabled(item.discreetModeEnabled)
                binding.maxInvestmentAmount.text = item.maxInvestmentAmount
                val exemptionOrderTitle = binding.exemptionOrderTitle
                // The title and the order share one flag and use GONE, so hiding them also frees
                // their layout space.
                exemptionOrderTitle.visibility = if (item.exemptionOrderIsVisible) View.VISIBLE else View.GONE
                exemptionOrderTitle.text = item.exemptionOrderTitle
                val exemptionOrder = binding.exemptionOrder
                exemptionOrder.visibility = if (item.exemptionOrderIsVisible) View.VISIBLE else View.GONE
                exemptionOrder.isClickable = item.exemptionOrderIsClickable
                // exemptionOrderColor is a resource id, not a colour, so it is resolved through
                // the view's context before use.
                exemptionOrder.textColor = ContextCompat.getColor(exemptionOrder.getContext(),
                        item.exemptionOrderColor)
                exemptionOrder.text = item.exemptionOrderText
                exemptionOrder.setBlurModeEnabled(item.discreetModeEnabledForExemption)
                val root = binding.root
                // Reapplied on every bind because a reused root may still carry the previous
                // item's corners.
                root.setCornerType(item.cornerType)
                val cardView = binding.cardView
                val colorRes = item.colorRes
                if (colorRes == null) {
                    // With no colorRes the card gets the supportInfo background. With one, only a
                    // foreground overlay is added, at 38/255 ≈ 15% opacity, and the background keeps
                    // its default.
                    cardView.setCardForegroundColor(defaultCardForeground)
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.supportInfo))
                } else {
                    // Restores the captured default background, since an earlier bind of this
                    // holder may have set supportInfo.
                    cardView.setCardBackgroundColor(defaultCardBackground)
                    val colorRes1 = item.colorRes ?: return@bind
                    // tint the card with the item colour at alpha 38 of 255
                    cardView.setCardForegroundColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(ContextCompat.getColor(context,
                            colorRes1), 38)))
                }
            }
        })
        delegatesManager.addDelegate(ListEmptyDelegates.createDelegate())
    }
}
