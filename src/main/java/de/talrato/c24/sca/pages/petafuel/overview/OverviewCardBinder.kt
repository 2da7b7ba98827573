/*
 * Copies a PersonalizedCardInformation onto the credit card image view of the purchase layout:
 * color, owner name, expiry date, and the two flags that switch the name and expiry text on.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.sca.databinding.ScaPurchaseBinding

class OverviewCardBinder(private val binding: ScaPurchaseBinding) : (PersonalizedCardInformation) -> Unit {

    override fun invoke(cardInformation: PersonalizedCardInformation) {
        binding.scaCreditCardImage.apply {
            cardColor = cardInformation.cardColor
            cardOwnerName = cardInformation.cardOwnerName
            showNameSwitcher = cardInformation.showName
            cardValidUntil = cardInformation.cardValidDate
            showValidUntilText = cardInformation.showValid
        }
    }

}
