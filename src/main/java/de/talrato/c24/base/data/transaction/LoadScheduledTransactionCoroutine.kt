/*
 * Wraps a suspending lookup of one scheduled transaction by id via the repository's scheduled
 * transaction DAO.
 */
package de.talrato.c24.base.data.transaction

class LoadScheduledTransactionCoroutine(
    private val repository: TransactionRepositoryImpl,
    private val transactionId: String
) {

    suspend operator fun invoke() = repository.scheduledTransactionDao.getById(
        transactionId
    )
}
