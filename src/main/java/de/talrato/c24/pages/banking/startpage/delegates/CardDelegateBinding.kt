/*
 * Binds a MyCardData item into a MyCardDelegateBinding row each time the holder is bound. It
 * writes the title and subtitle and personalises the card view when card information exists. It
 * then switches between the gold club card and the regular card and shows or hides the add and
 * action icons. Last, it sets the horizontal margins and the corner shape on the root view.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.databinding.MyCardDelegateBinding

internal class CardDelegateBinding(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>
) :
    (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val binding = delegateBuilder.binding as MyCardDelegateBinding
        val item = delegateBuilder.item as MyCardData

        binding.title.text = item.title

        val subTitle = item.subTitle
        with(binding.subTitle) {
            text = subTitle
        }
        // With no card information, the card view keeps the colour, name and date it already had,
        // which in a recycled holder come from an earlier item.
        item.cardInformation?.let {
            with(binding.card) {
                cardColor = it.cardColor
                cardOwnerName = it.cardOwnerName
                showNameSwitcher = it.showName
                cardValidUntil = it.cardValidDate
                showValidUntilText = it.showValid
            }
        }
        // Exactly one of the two cards is visible: goldClubCardVisibility true shows the gold club
        // card and hides the regular card, false does the reverse.
        with(binding.goldClubCard) {
            visibility = if (item.goldClubCardVisibility) View.VISIBLE else View.GONE
            cardValidSince = null
        }
        with(binding.card) {
            visibility = if (item.goldClubCardVisibility) View.GONE else View.VISIBLE
        }
        binding.addIcon.visibility = if (item.addIconVisibility) View.VISIBLE else View.GONE

        binding.actionIcon.visibility = if (item.showActionItem) View.VISIBLE else View.GONE
        val context = delegateBuilder.context
        binding.actionIcon.background = getDrawable(context, R.drawable.background_bubble_ticket)

        // This check runs after the text is set, so a null or empty subtitle hides the view.
        binding.subTitle.visibility = if (binding.subTitle.text.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Set margins of the multiple card view.
        binding.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).also {
            // The dimension is turned into pixels and truncated, so 16.7 px becomes 16. The cast
            // above requires the root to be a direct RecyclerView child.
            it.marginStart = context.resources.getDimension(item.cardHorizontalMargin).toInt()
            it.marginEnd = context.resources.getDimension(item.cardHorizontalMargin).toInt()
        }

        // Apply the item's corner type to the card
        with(binding.root) { setCornerType(item.cornerType) }
    }
}
