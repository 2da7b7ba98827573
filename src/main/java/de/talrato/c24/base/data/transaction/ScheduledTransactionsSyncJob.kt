/*
 * Sends the transaction ids to the scheduled-transaction DAO and uses replaceExisting to choose
 * between insertAll2 and upsertAll2.
 */
package de.talrato.c24.base.data.transaction

class ScheduledTransactionsSyncJob(
  val replaceExisting: Boolean,
  val repository: TransactionRepositoryImpl,
  val transactionIds: List<String>
) {
  suspend fun run() {
    // The flag is a val read at run time, so a given job always takes the same branch.
    if (replaceExisting) {
      repository.scheduledTransactionDao.insertAll2(transactionIds)
    } else {
      repository.scheduledTransactionDao.upsertAll2(transactionIds)
    }
  }
}
