/*
 * Writes the given action text into creditCardActionText, then hides that view for an empty string
 * and shows it otherwise.
 */
package de.talrato.c24.payment.cardsettings

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

class CreditCardActionTextBinder(private val binding: DigitalInfoCardBinding):
    (String) -> Unit {
    override fun invoke(actionText: String) {
        binding.creditCardActionText.text = actionText
        binding.creditCardActionText.isVisible = actionText.isNotEmpty()
    }
}
