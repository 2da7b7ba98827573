package de.talrato.c24.account.data.pockets.repository

import de.talrato.c24.base.data.transaction.TransactionType

/**
 * Load transactions and authorization holds related to the [pocketId].
 *
 * @param pocketId Pocket identification.
 */
suspend fun PocketRepositoryImpl.loadPocketTransactions(
  pocketId: String,
) = pocketDetailTransactionDao.selectTransactionsQuery(
  pocketId,
  listOf(TransactionType.Transaction, TransactionType.AuthorizationHolds),
)
