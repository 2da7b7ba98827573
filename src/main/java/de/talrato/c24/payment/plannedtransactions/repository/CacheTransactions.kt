/*
 * Stores a batch of planned-transaction entities locally through the repository's dao in a single
 * insertAll call.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity

suspend fun PlannedTransactionRepositoryImpl.CacheTransactions(
    upcomingTransactionEntities: List<PlannedTransactionEntity>
) {
    dao.insertAll(upcomingTransactionEntities)
}
