/*
 * Passes the given id list to the scheduled transaction DAO's deleteByIds in a single suspending
 * call.
 */
package de.talrato.c24.base.data.transaction

class SaveTransactionsCoroutine(
    private val repository: TransactionRepositoryImpl,
    private val transactionIds: List<String>
) {

    suspend operator fun invoke() {
        repository.scheduledTransactionDao.deleteByIds(
            transactionIds
        )
    }
}
