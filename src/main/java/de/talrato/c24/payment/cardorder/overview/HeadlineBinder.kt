package de.talrato.c24.payment.cardorder.overview

import de.talrato.c24.payment.databinding.PersonalDetailsBinding

/**
 * Puts the given string on the order button, replacing any earlier one.
 */
class HeadlineBinder(private val binding: PersonalDetailsBinding) : (String) -> Unit {
    override fun invoke(data: String) {
        binding.nextButton.text = data
    }
}
