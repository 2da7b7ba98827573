/*
 * Empties the transaction, transaction-detail, scheduled and account-detail stores in that order,
 * then queries the seen ids from the excluded-transaction DAO.
 */
package de.talrato.c24.base.data.transaction

suspend fun resumeSyncAllTransactions(repository: TransactionRepositoryImpl) {
    repository.transactionDao.deleteAllTransactions()
    repository.transactionDetailDao.clearAll()
    repository.scheduledTransactionDao.deleteAll()

    repository.accountDetailTransactionDao.deleteAll()
    repository.excludedTransactionDao.getSeenTransactionIds()
}
