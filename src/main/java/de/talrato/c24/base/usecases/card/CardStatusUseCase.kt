/*
 * Carries only the card repository as a public property, without any methods.
 */
package de.talrato.c24.base.usecases.card

import de.talrato.c24.base.data.banking.card.CardRepository

class CardStatusUseCase(
    val cardRepository: CardRepository
)
