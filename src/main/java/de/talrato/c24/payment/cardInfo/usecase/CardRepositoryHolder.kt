/*
 * Wraps a CardRepository so it can be passed on as one holder object.
 */
package de.talrato.c24.payment.cardInfo.usecase

import de.talrato.c24.base.data.banking.card.CardRepository

class CardRepositoryHolder(
    val cardRepository: CardRepository
)
