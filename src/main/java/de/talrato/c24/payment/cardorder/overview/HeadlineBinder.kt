package de.talrato.c24.payment.cardorder.overview

import de.talrato.c24.payment.databinding.CardorderOverviewHeaderBinding

/**
 * Puts the given string into the headline, replacing any earlier one.
 */
class HeadlineBinder(private val binding: CardorderOverviewHeaderBinding) : (String) -> Unit {
    override fun invoke(data: String) {
        binding.orderCardHeadline.text = data
    }
}
