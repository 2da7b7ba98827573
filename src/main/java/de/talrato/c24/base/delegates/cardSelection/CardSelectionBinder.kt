/*
 * Fills a card selection row from its CardSelectionData each time the adapter binds it: the card
 * image's personal settings, the background color, corners, arrow, title, optional subtitle,
 * dimming, text colors and clickability. It reads the item through the view holder delegate, so
 * the holder must already hold an item. Payloads are ignored, and every call sets all of these
 * values again.
 */
package de.talrato.c24.base.delegates.cardSelection

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.CardSelectionItemBinding
import de.talrato.c24.commonui.extensions.setCornerType

class CardSelectionBinder(private val delegate: AdapterDelegateViewBindingViewHolder<CardSelectionData, CardSelectionItemBinding>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) = with(delegate) {
        binding.cardImage.apply {
            val personalCardPreferences = item.personalizedCardInformation
            cardColor = personalCardPreferences.cardColor
            cardOwnerName = personalCardPreferences.cardOwnerName
            showNameSwitcher = personalCardPreferences.showName
            cardValidUntil = personalCardPreferences.cardValidDate
            showValidUntilText = personalCardPreferences.showValid
        }

        // The background is set only when a color resource is given. With highlightSelectedCard,
        // the resource is read as a color state list so its state-dependent colors apply;
        // otherwise it is read as a single color.
        item.selectedCardColor?.let {
            val view = binding.root
            if (item.highlightSelectedCard) {
                view.setCardBackgroundColor(ContextCompat.getColorStateList(view.context, it))
            } else {
                view.setCardBackgroundColor(ContextCompat.getColor(view.context, it))
            }
        }

        binding.root.setCornerType(item.cornerType)
        binding.arrow.isVisible = item.showArrow

        val title = item.cardLabel
        binding.title.text = title

        val subtitle = item.contentText
        val subtitleString = item.contentTextString

        binding.content.apply {
            // A string resource id takes precedence over the plain string, and with neither set
            // the content view is hidden.
            when {
                subtitle != null -> {
                    isVisible = true
                    text = getString(subtitle)
                }
                subtitleString != null -> {
                    isVisible = true
                    text = subtitleString
                }
                else -> isVisible = false
            }
        }

        // Setting both branches explicitly keeps a reused holder from carrying over the 0.3
        // dimming from an earlier blurred item.
        binding.cardImage.binding.root.alpha = if (item.showCardBlur) 0.3f else 1f

        binding.title.setTextColor(ContextCompat.getColor(context, item.titleColor))
        // contentColor serves twice: as a state list for the subtitle text and as one flat color
        // for the arrow tint.
        binding.content.setTextColor(ContextCompat.getColorStateList(context, item.contentColor))
        binding.arrow
            .imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.contentColor))

        binding.root.isClickable = delegate.item.cardIsClickable
    }
}
