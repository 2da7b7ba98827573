package de.talrato.c24.base.data.transaction

class SyncTransactionDetailsCoroutine(
    private val replace: Boolean,
    private val repository: TransactionRepositoryImpl,
    private val transactionIds: List<String>,
) {

    /**
     * When replace is true the ids are inserted as details; otherwise the details for those ids
     * are deleted.
     */
    suspend operator fun invoke() {
        if (replace) {
            repository.transactionDetailDao.insertDetails(
                transactionIds
            )
        } else {
            repository.transactionDetailDao.deleteDetails(
                transactionIds
            )
        }
    }
}
