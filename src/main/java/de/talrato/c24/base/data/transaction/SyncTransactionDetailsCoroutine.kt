/*
 * Chooses between inserting and deleting transaction details through the detail DAO, based on the
 * replace flag given at construction.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity

class SyncTransactionDetailsCoroutine(
    private val replace: Boolean,
    private val repository: TransactionRepositoryImpl,
    private val transactionIds: List<String>,
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // When replace is false the same list goes to deleteDetails instead; the flag is fixed, so
        // each instance always takes one branch.
        if (replace) {
            repository.transactionDetailDao.insertDetails(
                transactionIds as List<TransactionDetailEntity>
            )
        } else {
            repository.transactionDetailDao.deleteDetails(
                transactionIds as List<TransactionDetailEntity>
            )
        }
    }
}
