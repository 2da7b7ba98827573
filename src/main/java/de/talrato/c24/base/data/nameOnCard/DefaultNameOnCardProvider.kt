/*
 * Builds the display data for a card, either from stored physical card data or from a chosen
 * color, owner name and validity date; both paths ask showsName() for the name flag and show the
 * date only for Basic.
 */
package de.talrato.c24.base.data.nameOnCard

import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

class DefaultNameOnCardProvider : NameOnCardFactory {
    override fun forPhysicalCard(cardData: PhysicalCardDataEntity): PersonalizedCardInformation {
        val cardColor = cardData.design ?: CardColorEnum.Basic
        // A null design falls back to the Basic color here, yet both flags stay false, since they
        // read design itself and not the fallback.
        return PersonalizedCardInformation(cardColor, cardData.nameOnCard, cardData.design?.showsName() ?: false, cardData.validUntil, cardData.design == CardColorEnum.Basic)
    }

    override fun forCardColor(cardColor: CardColorEnum, cardOwnerName: String, cardValidDate: String?): PersonalizedCardInformation {
        return PersonalizedCardInformation(
            cardColor = cardColor,
            cardOwnerName = cardOwnerName,
            showName = cardColor.showsName(),
            cardValidDate = cardValidDate,
            showValid = cardColor == CardColorEnum.Basic
        )
    }
}
