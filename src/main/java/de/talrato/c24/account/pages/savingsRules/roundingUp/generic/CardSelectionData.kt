/*
 * Immutable value pairing personalized card information with a label string and an optional card
 * number.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic

import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation

data class CardSelectionData(
    val cardInformation: PersonalizedCardInformation,
    val cardLabel: String,
    val cardNumber: String?
)
