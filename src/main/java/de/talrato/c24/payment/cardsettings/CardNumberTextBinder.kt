/*
 * Function object that writes each card number string it receives straight into the binding's
 * cardTitle text.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

class CardNumberTextBinder(private val binding: DigitalInfoCardBinding):
    (String) -> Unit {
    override fun invoke(number: String) {
        binding.cardTitle.text = number
    }
}
