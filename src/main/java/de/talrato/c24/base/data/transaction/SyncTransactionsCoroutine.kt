/*
 * Sends a list of transaction ids to the transaction DAO, inserting when replace is true and
 * updating otherwise.
 */
package de.talrato.c24.base.data.transaction

class SyncTransactionsCoroutine(
    private val replace: Boolean,
    private val repository: TransactionRepositoryImpl,
    private val transactionIds: List<String>,
) {

    suspend operator fun invoke() {
        // The flag is fixed per instance, so switching between insert and update needs a new
        // object.
        if (replace) {
            repository.transactionDao.insertTransactions(
                transactionIds
            )
        } else {
            repository.transactionDao.updateTransactions(
                transactionIds
            )
        }
    }
}
