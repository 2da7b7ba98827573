/*
 * Deletes all account-detail transaction rows through the repository's
 * accountDetailTransactionDao.
 */
package de.talrato.c24.base.data.transaction

suspend fun resumeRefreshTransactions(repository: TransactionRepositoryImpl) {
    repository.accountDetailTransactionDao.deleteAll()
}
