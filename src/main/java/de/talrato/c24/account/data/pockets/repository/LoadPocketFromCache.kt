package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * Load a single pocket from local storage by it's unique identification [pocketId].
 *
 * @param pocketId Unique ID of the pocket to be retrieved.
 *
 * @return When successful, either null or the database representation of the pocket.
 */
suspend fun PocketRepositoryImpl.loadPocketFromCache(pocketId: String): PocketEntity? = pocketDao.getPocketByNumber(pocketId)
