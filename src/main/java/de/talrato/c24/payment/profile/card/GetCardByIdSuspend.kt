/*
 * Reads one logical card by id straight from the DAO, or null.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity

internal suspend fun CardRepositoryImpl.getCardById(id: Long): LogicalCardDataEntity? =
    logicalCardDataDao.getCardById(id)
