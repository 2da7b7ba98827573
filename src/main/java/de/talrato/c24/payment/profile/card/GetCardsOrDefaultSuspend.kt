package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity

internal suspend fun CardRepositoryImpl.getCardsOrDefault(): List<LogicalCardDataEntity> {
    // when there are no cards then show the default virtual card
    val cardList = logicalCardDataDao.getAllCards().filterIsInstance<LogicalCardDataEntity>()
    // Includes all stored cards. An empty table gives a single defaultVirtualCard.
    return cardList.ifEmpty { listOf(defaultVirtualCard) }
}
