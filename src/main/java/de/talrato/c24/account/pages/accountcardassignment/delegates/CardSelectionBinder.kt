/*
 * Binds one card selection row each time the adapter binds it. It copies the personalized look
 * onto the card image and styles the container from the item's colour, margin and corner values.
 * It then sets the title, the status text and either the dimmed or the normal state. Because rows
 * are reused, properties set in one branch are reset in the other.
 */
package de.talrato.c24.account.pages.accountcardassignment.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.databinding.CardSelectionItemBinding
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class CardSelectionBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<CardSelectionData, CardSelectionItemBinding>
) : (List<Any>) -> Unit {

    /**
     * The payload list is not read, so every bind redraws the whole row.
     */
    override fun invoke(items: List<Any>) {
        val pInfo = binding.item.personalizedCardInformation

        val cardView = binding.binding.cardImage

        cardView.cardColor = pInfo.cardColor
        cardView.cardOwnerName = pInfo.cardOwnerName
        cardView.showNameSwitcher = pInfo.showName
        cardView.cardValidUntil = pInfo.cardValidDate
        cardView.showValidUntilText = pInfo.showValid

        val materialCardView = binding.binding.root
        val context = binding.context

        materialCardView.setCardBackgroundColor(
            ContextCompat.getColor(context, binding.item.cardBackgroundColor))
        // The cast requires the root to sit directly in a RecyclerView, and assigning the params
        // back applies the new margins. getDimension returns pixels as a float and toInt drops the
        // fraction, so 12.75 becomes 12.
        val params = materialCardView.layoutParams as RecyclerView.LayoutParams
        params.marginStart = context.resources.getDimension(binding.item.cardHorizontalMargin).toInt()
        params.marginEnd = context.resources.getDimension(binding.item.cardHorizontalMargin).toInt()
        materialCardView.layoutParams = params
        materialCardView.setCornerType(binding.item.cornerType)

        with(binding.binding.arrow) {
            // This runs before the feature check below, which hides the arrow again for dimmed
            // cards whatever showArrow says.
            isGone = !binding.item.showArrow
        }
        with(binding.binding.title) {
            text = binding.item.cardLabel
        }

        val card = binding.item.cardData
        // A null statusTextRes clears the content text.
        binding.binding.content.text = card.getStatusTextRes()?.let { binding.getString(it) }.orEmpty()
        // Cards that have features but lack ASSIGNABLE are dimmed and marked with a clock icon
        val isAssignable = card.parentFeatures.isNotEmpty() &&
                !card.parentFeatures.contains(CardFeatureEnum.ASSIGNABLE)
        // When the condition holds, the card fades to 30% opacity and the text and icon turn
        // gray40. Otherwise full opacity and the primary and secondary font colours return and the
        // icon is hidden. The else branch leaves the arrow alone, so its visibility there comes
        // from showArrow.
        run {
            if (isAssignable) {
                binding.binding.cardImage.binding.root.alpha = 0.3f
                binding.binding.title.setTextColor(
                    ContextCompat.getColor(context, R.color.gray40)
                )
                binding.binding.content.setTextColor(
                    ContextCompat.getColorStateList(context, R.color.gray40)
                )
                binding.binding.arrow.isGone = true
                binding.binding.icon.isVisible = true
                binding.binding.icon.setIcon(FontAwesomeIcon.CLOCK.code)
                binding.binding.icon.setTextColor(
                    ContextCompat.getColor(context, R.color.gray40)
                )
            } else {
                binding.binding.cardImage.binding.root.alpha = 1F
                binding.binding.title.setTextColor(
                    ContextCompat.getColor(context, R.color.fontPrimary)
                )
                binding.binding.content.setTextColor(
                    ContextCompat.getColorStateList(context, R.color.fontSecondary)
                )
                binding.binding.icon.isVisible = false
            }
        }
    }
}
