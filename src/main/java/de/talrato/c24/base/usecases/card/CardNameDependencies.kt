/*
 * Bundles the card repository and the name-on-card source in one object; CardNameMappingFlow reads
 * the name source through it.
 */
package de.talrato.c24.base.usecases.card

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory

class CardNameDependencies(

    val cardRepository: CardRepository,
    val nameOnCardRepository: NameOnCardFactory
)
