/*
 * Deletes all scheduled transactions through the repository's scheduledTransactionDao.
 */
package de.talrato.c24.base.data.transaction

suspend fun resumeSyncScheduledTransactions(repository: TransactionRepositoryImpl) {
    repository.scheduledTransactionDao.deleteAll()
}
