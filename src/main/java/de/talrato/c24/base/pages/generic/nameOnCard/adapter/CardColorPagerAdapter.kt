/*
 * Supplies one card-preview page per color to a ViewPager. It inflates NameOnCardPagerBinding and
 * sets up its card view from the public name, expiry and switcher properties. Because
 * getItemPosition always returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild every
 * page, so property changes appear after that call.
 */
package de.talrato.c24.base.pages.generic.nameOnCard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.databinding.NameOnCardPagerBinding

class CardColorPagerAdapter(
    private val availableColors: List<CardColorEnum>,
    private val context: Context
) : PagerAdapter() {

    var showNameSwitcher: Boolean = false
    var cardOwnerName: String? = null
    var showValidUntilText: Boolean = false
    var validUntil: String? = null

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as? View)
    }

    override fun getCount() = availableColors.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pagerBinding = NameOnCardPagerBinding.inflate(LayoutInflater.from(context), container, false)

        pagerBinding.nameOnCardImage.apply {
            // The card's own name is only overwritten when a name has been set.
            this@CardColorPagerAdapter.cardOwnerName?.let { cardOwnerName = it }
            cardColor = availableColors[position]
            // With no expiry value, the card falls back to its standard expiration date.
            if (validUntil != null) {
                cardValidUntil = validUntil ?: ""
            } else {
                showStandardExpirationDate = true
            }
            showNameSwitcher = this@CardColorPagerAdapter.showNameSwitcher
            showValidUntilText = this@CardColorPagerAdapter.showValidUntilText
        }.also {
            container.addView(pagerBinding.root)
        }
        return pagerBinding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page key is the inflated root view itself, as returned by instantiateItem.
        return view == obj
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
