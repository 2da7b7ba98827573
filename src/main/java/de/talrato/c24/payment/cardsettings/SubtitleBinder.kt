/*
 * Sets the card's action text from an observed subtitle and colours it primary blue. Unlike
 * OptionalSubtitleBinder, it requires a non-null value.
 */
package de.talrato.c24.payment.cardsettings

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

internal class SubtitleBinder(
    private val binding: DigitalInfoCardBinding,
    private val fragment: CardSettingsPagerFragment
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        val runMore = binding.creditCardActionText
        // The text is set before the null check below, so a null value clears the text before
        // throwing.
        runMore.text = value
        // A null value throws NullPointerException here, and an empty string hides the view.
        runMore.isVisible = value!!.isNotEmpty()
        runMore.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.primaryBlue
            )
        )
    }
}
