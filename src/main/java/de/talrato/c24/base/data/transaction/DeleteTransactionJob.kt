/*
 * Makes one suspending DAO call that marks the given id as seen in the excluded-transaction store.
 */
package de.talrato.c24.base.data.transaction

class DeleteTransactionJob(
  val repository: TransactionRepositoryImpl,
  val transactionId: String
) {
  suspend fun run() {
    repository.excludedTransactionDao.markTransactionSeenById(transactionId)
  }
}
