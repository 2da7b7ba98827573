package de.talrato.c24.base.usecases.card

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus

/**
 * Liefert die aktive Karte zur ID, sonst die erste gefundene Karte.
 */
class ActiveCardUseCase(
    private val cardRepository: CardRepository,
) {
    suspend fun getActiveCard(cardId: Long): PhysicalCardDataEntity? =
        cardRepository.fetchSubCards(cardId).run {
            // With several active cards, the first in list order wins. Null is returned only when
            // the list is empty.
            find { it.cardStatus == PhysicalCardStatus.Active } ?: firstOrNull()
        }
}
