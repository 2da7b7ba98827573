package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.GetCardResponse

/**
 * Prunes local card data to match the server response. Nothing is inserted here.
 */
internal suspend fun CardRepositoryImpl.syncCards(cardResponse: List<GetCardResponse>) {
    // Remove the stored Google Pay tokens of the cards in the response
    prefsUtil.removeAll(cardResponse.map { "gPayUniqueToken_" + it.id }.toList())

    // Remove cards from DB whose ids are not in the response
    val listOfLogicalCards = mapResponsesToNames(cardResponse)
    // Physical cards are nested inside each response, so they are flattened to prune their own
    // table.
    val listOfPhysicalCards = flattenPhysicalCards(cardResponse)

    val logicalCardIds = listOfLogicalCards.map { it.entityId }
    logicalCardDataDao.deleteAllExceptIds(ArrayList(logicalCardIds))

    val physicalCardIds = listOfPhysicalCards.map { it.id }
    physicalCardDataDao.deleteAllExceptIds(ArrayList(physicalCardIds))
}
