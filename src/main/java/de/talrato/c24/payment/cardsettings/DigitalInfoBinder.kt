/*
 * Sets digitalInfoItemTv's text, then sets visibility on the separate digitalInfoItem view rather
 * than on the text view, so an empty string hides digitalInfoItem.
 */
package de.talrato.c24.payment.cardsettings

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

/**
 * Binds the info text to the view
 */
class DigitalInfoBinder(private val binding: DigitalInfoCardBinding): (String) -> Unit {
    override fun invoke(text: String) {
        binding.digitalInfoItemTv.text = text
        binding.digitalInfoItem.isVisible = text.isNotEmpty()
    }
}
