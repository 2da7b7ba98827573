/*
 * Returns the whole stored physical card for an id from the DAO, or null.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

internal suspend fun CardRepositoryImpl.getCardLabelById(id: Long): PhysicalCardDataEntity? =
    physicalCardDataDao.getCardById(id)
