/*
 * Passes ViewPager2 page selections on to the name-on-card view model. The selected index is
 * looked up in the card list, and when a card exists, cardColorSync is launched in the view
 * model's coroutine scope. Scroll and scroll-state callbacks do nothing.
 */
package de.talrato.c24.signup.pages.generic.nameOnCard

import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import de.talrato.c24.base.data.card.CardColor
import de.talrato.c24.signup.pages.generic.nameOnCard.viewmodel.NameOnCardViewModel
import kotlinx.coroutines.launch

class CardPageChangeCallback(
    private val cards: List<CardColor>,
    private val viewModel: NameOnCardViewModel
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    override fun onPageSelected(position: Int) {
        // getOrNull ignores an index outside the list, for example position 3 with 3 cards,
        // instead of throwing.
        cards.getOrNull(position)?.let { card ->
            viewModel.viewModelScope.launch {
                viewModel.cardColorSync(card)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
