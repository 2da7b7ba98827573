package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.base.data.transaction.PocketDetailTransactionEntity

/**
 *  Insert a transaction detail entity from the pocket info to the database.
 *
 *  @param pocket transaction detail entity to insert
 */
suspend fun PocketRepositoryImpl.storePocketEntity(pocket: PocketDetailTransactionEntity) {
  // Stores a single row locally; nothing is sent to the API.
  pocketDetailTransactionDao.insertOne(pocket)
}
