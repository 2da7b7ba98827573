/*
 * Returns the DAO's active logical cards, dropping any element that is not a
 * LogicalCardDataEntity.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity

internal suspend fun CardRepositoryImpl.getCards(): List<LogicalCardDataEntity> =
    logicalCardDataDao.getActiveCards().filterIsInstance<LogicalCardDataEntity>()
