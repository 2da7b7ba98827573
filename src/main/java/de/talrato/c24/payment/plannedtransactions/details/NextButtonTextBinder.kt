/*
 * Function object that writes each received string into the next button's text.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.talrato.c24.payment.databinding.StandingOrderDetailsBinding

class NextButtonTextBinder(private val binding: StandingOrderDetailsBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.nextButton.text = text
    }
}
