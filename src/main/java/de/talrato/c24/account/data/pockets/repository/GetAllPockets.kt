package de.talrato.c24.account.data.pockets.repository

/**
 * Load all stored pockets.
 */
suspend fun PocketRepositoryImpl.getAllPockets() = pocketDao.getAllPockets()
