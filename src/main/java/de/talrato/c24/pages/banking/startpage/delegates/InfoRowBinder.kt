/*
 * Fills a card title row from its CardTitleData on each bind, setting title, link button text and
 * visibility, info icon visibility, link colour and card corners.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.databinding.DelegateCardTitleBinding

/**
 * Handles the binding information to the row including icon, title and link visibility
 */
class InfoRowBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind rewrites every view field, which keeps a recycled row
     * from showing a previous item's state.
     */
    override fun invoke(payloads: List<Any>) {
        val binding = (delegate.binding as DelegateCardTitleBinding)
        val data = (delegate.item as CardTitleData)

        binding.apply {
            title.text = data.title

            linkButton.apply {
                text = data.linkButtonText
                isVisible = data.hasLinkButton
            }

            infoIcon.isVisible = data.hasInfoIcon

            val color: Int
            // Enabled data gives the link primaryBlue, otherwise fontDisabled; only the colour
            // changes here, not clickability.
            if (data.isEnabled) {
                color = R.color.primaryBlue
            } else {
                color = R.color.fontDisabled
            }
            linkButton.setTextColor(ContextCompat.getColor(delegate.context, color))

            card.setCornerType(data.cornerType)
        }
    }
}
