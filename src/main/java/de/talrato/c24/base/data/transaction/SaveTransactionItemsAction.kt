/*
 * Stores scheduled transaction items through the repository's scheduled transaction DAO, passing a
 * null list on as an empty list.
 */
package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2

internal class SaveTransactionItemsAction(
    private val repository: TransactionRepositoryImpl,
    private val items: List<ScheduledTransactionEntity2>?
) {
    suspend operator fun invoke() {
        repository.scheduledTransactionDao.insertAll(items ?: emptyList())
    }
}
