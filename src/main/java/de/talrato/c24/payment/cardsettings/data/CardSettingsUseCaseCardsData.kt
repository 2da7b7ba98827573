/*
 * Immutable bundle of pockets, logical and physical cards, and personalized card information. Each
 * list defaults to empty, so a caller that leaves one out gets an empty list rather than null.
 */
package de.talrato.c24.payment.cardsettings.data

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.pockets.data.PocketEntity

data class CardSettingsUseCaseCardsData(
    val pockets: List<PocketEntity> = emptyList(),
    val logicalCards: List<LogicalCardDataEntity> = emptyList(),
    val physicalCards: List<PhysicalCardDataEntity> = emptyList(),
    val personalizedCardInformation: List<PersonalizedCardInformation> = emptyList(),
)
