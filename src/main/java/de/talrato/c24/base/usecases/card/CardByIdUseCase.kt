/*
 * Looks up a card by a string ID and pairs the first matching card with its name-on-card
 * information, using the two injected sources.
 */
package de.talrato.c24.base.usecases.card

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation

/**
 * Lädt die erste Karte zur übergebenen ID samt ihrer Namensinformationen.
 */
class CardByIdUseCase(
    private val cardRepository: CardRepository,
    private val nameOnCardRepository: NameOnCardFactory
) {
    suspend fun findCard(
        cardId: String
    ): Pair<PhysicalCardDataEntity, PersonalizedCardInformation?>? {
        // cardId.toLong() throws NumberFormatException on text that is not a number; an empty
        // sub-card list gives null instead of a pair.
        return (cardRepository.fetchSubCards(cardId.toLong()).firstOrNull())?.let {
            // The pair is returned even when the name information is null.
            it to nameOnCardRepository.forPhysicalCard(it)
        }
    }
}
