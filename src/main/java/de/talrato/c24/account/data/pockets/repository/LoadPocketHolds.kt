package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.base.data.transaction.TransactionType

/**
 *  Retrieve ids of the transactions and holds of the specified pocket
 *
 *  @param pocketId Pocket identification
 */
suspend fun PocketRepositoryImpl.loadPocketHolds(
  pocketId: String,
) = pocketDetailTransactionDao.getTransactionIds(
  pocketId,
  listOf(TransactionType.Transaction, TransactionType.AuthorizationHolds),
)
