/*
 * Fills the card-order row from a CardSettingsCardItem when the holder's current item is one, and
 * does nothing for any other item. Four texts come from the item's string resources, and the
 * availability text comes straight from the item. The R.string.here text inside the contact line
 * becomes a clickable link that reports to the dismiss listener.
 */
package de.talrato.c24.payment.cardsettings.delegates

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.payment.databinding.MockedCardOrderBinding

class CardSettingsBinder(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<Any, MockedCardOrderBinding>,
    private val callbacks: CardSettingsDismissListener
) : (List<Any>) -> Unit {

    /**
     * The passed list is not read; every value comes from the holder's current item.
     */
    override fun invoke(items: List<Any>) {
        when (val item = adapterDelegate.item) {
            is CardSettingsCardItem ->
                with(adapterDelegate.binding) {
                    cardAcceptanceText.text = adapterDelegate.getString(item.titleResId)
                    payingWithCardText.text = adapterDelegate.getString(item.subtitleResId)
                    contactTerminalText.text = adapterDelegate.getString(item.descriptionResId)
                    contactInfoText.text = adapterDelegate.getString(item.actionResId)
                    virtualCardAvailabilityText.text = item.virtualCardAvailability
                    // For debit cards, both the availability text and its icon are hidden. For
                    // every other card type, both are shown.
                    val isDebitCard = item.cardType.isDebitCard()
                    virtualCardAvailabilityText.isVisible = isDebitCard.not()
                    virtualCardAvailabilityIcon.isVisible = isDebitCard.not()

                    val hereText = adapterDelegate.getString(R.string.here)

                    // Each bind wraps the same callbacks in a new ActionClickListener, so tapping
                    // the link calls onDismiss.
                    contactInfoText.setClickableLinksPrimary(
                        Pair(hereText, ActionClickListener(callbacks))
                    )
                }

            else -> return@invoke
        }
    }
}
