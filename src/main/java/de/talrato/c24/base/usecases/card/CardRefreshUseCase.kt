/*
 * Holds the card repository as a public property and defines nothing else.
 */
package de.talrato.c24.base.usecases.card

import de.talrato.c24.base.data.banking.card.CardRepository

class CardRefreshUseCase(
    val cardRepository: CardRepository
)
