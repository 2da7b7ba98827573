/*
 * Keeps the radio-button row and the view model in step with the pager. When a page is selected,
 * the button at that index is checked and the color at the same index is passed to syncCardColor.
 * Scroll callbacks are ignored.
 */
package de.talrato.c24.base.pages.generic.nameOnCard

import android.widget.RadioButton
import androidx.viewpager.widget.ViewPager
import de.talrato.c24.base.data.card.CardColor
import de.talrato.c24.base.databinding.CardSecurityBinding
import de.talrato.c24.base.pages.generic.nameOnCard.viewmodel.CardColorsViewModel

class CardPageChangeListener(
    private val radioButtons: List<RadioButton>,
    private val binding: CardSecurityBinding,
    private val cardColors: List<CardColor>?,
    private val viewModel: CardColorsViewModel
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // unused
    }

    override fun onPageScrollStateChanged(state: Int) {
        // unused
    }

    override fun onPageSelected(position: Int) {
        // With one color or fewer, the fragment passes an empty button list, so nothing happens
        // here.
        radioButtons.getOrNull(position)?.run {
            binding.colorSelectorLayout.check(this.id)
            // cardColors must not be null. An index past its end skips the sync.
            cardColors!!.getOrNull(position).let {
                viewModel.syncCardColor(it ?: return@let)
            }
        }
    }
}
