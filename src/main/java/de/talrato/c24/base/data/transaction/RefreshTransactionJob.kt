/*
 * Passes the batchSize value as an id to two delete calls, first on the transaction DAO and then
 * on the account detail DAO.
 */
package de.talrato.c24.base.data.transaction

class RefreshTransactionJob(
  val repository: TransactionRepositoryImpl,
  val batchSize: Int
) {
  suspend fun run() {
    repository.transactionDao.deleteTransactionById(batchSize)
    // This call runs only after the first delete has returned, so if that delete throws, this one
    // is skipped.
    repository.accountDetailTransactionDao.deleteById(batchSize)
  }
}
