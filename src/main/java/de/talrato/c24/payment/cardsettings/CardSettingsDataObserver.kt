/*
 * Rebuilds the card pager from each card data state and selects the fragment's stored card index.
 * It then re-attaches the page indicator to the pager and reveals the settings list.
 */
package de.talrato.c24.payment.cardsettings

import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.talrato.c24.payment.cardsettings.adapter.CardPagerAdapter
import de.talrato.c24.payment.cardsettings.data.CardDataState
import de.talrato.c24.payment.databinding.CardSettingsBinding

class CardSettingsDataObserver(private val binding: CardSettingsBinding,
                               private val fragment: CardSettingsFragment
) : (CardDataState) -> Unit {
    override fun invoke(data: CardDataState) {
        binding.viewPager.apply {
            // A fresh adapter is set for every state, so pages are rebuilt from the new cards each
            // time.
            adapter = CardPagerAdapter(data.cards, data.cardInformationList, data.accountLocked, fragment = fragment)
            // When the pager is already attached, the stored index is selected at once and without
            // animation.
            if(isAttachedToWindow) {
                setCurrentItem(fragment.cardIndex, false)
            } else {
                // select the card once the pager is attached
                addOnAttachStateChangeListener(PagerSelectionRestorer(this, this, fragment))
            }
        }
        binding.pageIndicator.attachToPager(binding.viewPager)
        // The indicator shows only with two or more cards, so zero or one card hides it.
        binding.pageIndicator.isGone = data.cards.size <= 1
        binding.cardSettingsRecyclerView.isVisible = true
    }
}
