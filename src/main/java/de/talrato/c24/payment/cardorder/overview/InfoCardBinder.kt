/*
 * Shows the info card only for a non-empty string and renders the string as HTML into its text; an
 * empty string hides the card.
 */
package de.talrato.c24.payment.cardorder.overview

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.PersonalDetailsBinding

class InfoCardBinder(private val binding: PersonalDetailsBinding) : (String) -> Unit {
    override fun invoke(data: String) {
        binding.belowInfoCardView.isVisible = data.isNotEmpty()
        binding.belowInfoText.setHtmlText(data)
    }
}
