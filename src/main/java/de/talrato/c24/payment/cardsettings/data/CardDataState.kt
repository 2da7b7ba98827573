/*
 * Groups the cards, account lock flag and per-card personalized information that describe the card
 * data shown.
 */
package de.talrato.c24.payment.cardsettings.data

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation

data class CardDataState(
    val cards: MutableList<PhysicalCardDataEntity>,
    val accountLocked: Boolean,
    val cardInformationList: List<PersonalizedCardInformation>,
)
