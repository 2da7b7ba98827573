/*
 * Removes every transaction whose id is in the list through a single suspending transaction DAO
 * call.
 */
package de.talrato.c24.base.data.transaction

class MarkTransactionsSeenJob(
  val repository: TransactionRepositoryImpl,
  val ids: List<String>,
) {
  suspend fun run() {
    repository.transactionDao.deleteTransactionsByIds(ids)
  }
}
