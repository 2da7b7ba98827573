/*
 * Sets the card's action text from an observed subtitle and colours it primary blue. A null value
 * leaves the view untouched.
 */
package de.talrato.c24.payment.cardsettings

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

internal class OptionalSubtitleBinder(
    private val binding: DigitalInfoCardBinding,
    private val fragment: CardSettingsPagerFragment
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        // Null is ignored, so the previous text, visibility and colour stay on screen.
        value?.let {
            val runMore = binding.creditCardActionText
            runMore.text = value
            // An empty string hides the view instead of showing blank text. For example, "" gives
            // isVisible false, while "Sperren" shows it.
            runMore.isVisible = value.isNotEmpty()
            runMore.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.primaryBlue
                )
            )
        }
    }
}
