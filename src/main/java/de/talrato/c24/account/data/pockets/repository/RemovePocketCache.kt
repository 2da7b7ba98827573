package de.talrato.c24.account.data.pockets.repository

/**
 * Remove pocket from local storage.
 *
 * @param pocketId Pocket ID to find the entry and remove it.
 */
suspend fun PocketRepositoryImpl.removePocketCache(pocketId: String) = pocketDao.deleteByPocketNumber(pocketId)
