/*
 * Returns the DAO's active physical cards, keeping only elements that are PhysicalCardDataEntity
 * instances.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

internal suspend fun CardRepositoryImpl.getCardLabels(): List<PhysicalCardDataEntity> =
    physicalCardDataDao.getActiveCards().filterIsInstance<PhysicalCardDataEntity>()
