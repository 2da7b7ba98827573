package de.talrato.c24.account.data.pockets.repository

/**
 *  Retrieve a detailed summary of the specified pocket
 *
 *  @param pocketId Pocket identification
 */
suspend fun PocketRepositoryImpl.getPocketSummary(pocketId: String) = pocketDao.getPocketSummary(pocketId = pocketId)
