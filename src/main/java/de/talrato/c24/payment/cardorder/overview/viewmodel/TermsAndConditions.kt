/*
 * Groups the card type with the terms text and the phrase that gets linked to the terms action.
 */
package de.talrato.c24.payment.cardorder.overview.viewmodel

import de.talrato.c24.base.data.banking.card.CardType

data class TermsAndConditions(
    val cardType: CardType,
    val termsLinkText: String,
    val text: String,
)
