/*
 * Fills the interest header row of the pocket settings list from an InterestHeaderData item and
 * sends taps on its exemption order view to the listener's onRetry. invoke runs once per created
 * view holder. It attaches the click action and registers a bind block. That block runs again each
 * time an item is bound, so every view property that varies per item is set inside it.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.InterestSettingsHeaderBinding
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

/**
 * Setup block of the interest header delegate, the same as the one PocketSettingsAdapter declares
 * inline: a click on the exemption order calls [PocketSettingsAdapterCallback.onRetry].
 */
internal class InterestHeaderDelegateConfigurer(
    private val listener: PocketSettingsAdapterCallback
) : (AdapterDelegateViewBindingViewHolder<InterestHeaderData, InterestSettingsHeaderBinding>) -> Unit {

    /**
     * Runs once per view holder, so the listener captured here serves every item later bound to
     * this holder.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<InterestHeaderData, InterestSettingsHeaderBinding>) {
        with(holder) {
            // This is the same view as binding.exemptionOrder below. Only its click action is set
            // here, because that does not depend on the bound item.
            val card = this.binding.exemptionOrder
            card.setDebouncedClickAction {
                listener.onRetry()
            }
            // Runs for each item bound to this holder, including when a recycled holder receives a
            // different item.
            bind {
                binding.interestRate.text = item.percentage
                binding.interestAccruedTitle.text = item.periodText
                binding.interestAccrued.text = item.amount
                binding.interestAccrued.setBlurModeEnabled(item.discreetModeEnabled)
                binding.maxInvestmentAmount.text = item.maxInvestmentAmount
                val exemptionOrderTitle = binding.exemptionOrderTitle
                // The title and the order share exemptionOrderIsVisible, so they always appear and
                // disappear together. GONE also frees their layout space.
                exemptionOrderTitle.visibility = if (item.exemptionOrderIsVisible) View.VISIBLE else View.GONE
                exemptionOrderTitle.text = item.exemptionOrderTitle
                val exemptionOrder = binding.exemptionOrder
                exemptionOrder.visibility = if (item.exemptionOrderIsVisible) View.VISIBLE else View.GONE
                // This is set on every bind, after the one-time click setup, so whether the view
                // takes taps follows exemptionOrderIsClickable of the current item.
                exemptionOrder.isClickable = item.exemptionOrderIsClickable
                // exemptionOrderColor is a colour resource id, which is resolved to a colour value
                // against the view's own context.
                exemptionOrder.textColor = ContextCompat.getColor(exemptionOrder.getContext(),
                        item.exemptionOrderColor)
                exemptionOrder.text = item.exemptionOrderText
                exemptionOrder.setBlurModeEnabled(item.discreetModeEnabledForExemption)
                binding.root.setCornerType(item.cornerType)
                val cardView = binding.cardView
                val colorRes = item.colorRes
                // With no item colour, the card gets the supportInfo background. With one, a
                // foreground overlay is drawn at alpha 38 of 255, which is about 15 percent
                // opacity.
                if (colorRes == null) {
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.supportInfo))
                } else {
                    // tint the card with the item colour at alpha 38 of 255
                    cardView.setCardForegroundColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(ContextCompat.getColor(context,
                            colorRes), 38)))
                }
            }
        }
    }
}
