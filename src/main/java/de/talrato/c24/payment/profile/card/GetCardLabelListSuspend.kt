/*
 * Loads every stored physical card from the DAO and returns them ordered by sortCardsByType,
 * copied into a new list.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.account.pages.savingsRules.selection.screen.sortCardsByType
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

internal suspend fun CardRepositoryImpl.getCardLabelList(): List<PhysicalCardDataEntity> {
    val cardList = physicalCardDataDao.getAllCards()

    // sorting physical cards based on cardType
    return cardList.sortCardsByType().toList()
}
