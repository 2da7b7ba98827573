/*
 * Writes or removes seen-transaction entries for the given identifiers, depending on the replace
 * flag.
 */
package de.talrato.c24.base.data.transaction

class SaveTransactionsAction(
    private val replace: Boolean,
    private val repository: TransactionRepositoryImpl,
    private val transactions: List<String>
) {
    suspend operator fun invoke() {
        if (replace) {
            repository.excludedTransactionDao.insertSeenTransactions(transactions)
        } else {
            // When replace is false, the same identifiers are deleted from the seen set instead.
            repository.excludedTransactionDao.deleteSeenTransactions(transactions)
        }
    }
}
