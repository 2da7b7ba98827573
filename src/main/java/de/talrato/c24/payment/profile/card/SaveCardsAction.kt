/*
 * Stores a card list locally by inserting logical card entries, then the flattened physical cards,
 * each through its own DAO, and finally refreshes card shortcuts from the same responses.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.GetCardResponse

internal suspend fun saveCardsAction(
    target: CardRepositoryImpl,
    cards: List<GetCardResponse>
) {
    val logicalCards = target.mapResponsesToNames(cards)
    target.logicalCardDataDao.insertAll(logicalCards)
    val physicalCards = target.flattenPhysicalCards(cards)
    target.physicalCardDataDao.insertAll(physicalCards)
    target.updateCardShortcut(cards)
}
