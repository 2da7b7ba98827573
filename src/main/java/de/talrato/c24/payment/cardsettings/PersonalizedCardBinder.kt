/*
 * Copies the PersonalizedCardInformation fields onto the creditCardImage view in one apply block:
 * the colour, the owner name with its show flag, and the valid date with its show flag.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

class PersonalizedCardBinder(private val binding: DigitalInfoCardBinding):
    (PersonalizedCardInformation) -> Unit {
    override fun invoke(personalizedCardInformation: PersonalizedCardInformation) {
        binding.creditCardImage.apply {
            cardColor = personalizedCardInformation.cardColor
            cardOwnerName = personalizedCardInformation.cardOwnerName
            // Each show flag is set independently of its value, so an empty name or date can still
            // be marked as shown.
            showNameSwitcher = personalizedCardInformation.showName

            cardValidUntil = personalizedCardInformation.cardValidDate
            showValidUntilText = personalizedCardInformation.showValid
        }
    }
}
