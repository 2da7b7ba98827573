/*
 * Runs three DAO calls from the repository in a fixed order, each keyed by the same account id and
 * transaction id.
 */
package de.talrato.c24.base.data.transaction

suspend fun clearTransactions(
    repository: TransactionRepositoryImpl,
    accountId: String,
    transactionId: String
) {
    // Each suspending call finishes before the next one starts, so a failure in an earlier call
    // stops the later ones from running.
    with(repository) {
        transactionDao.updateTransactionCategory(
            accountId,
            transactionId
        )

        scheduledTransactionDao.deleteByKeys(
            accountId,
            transactionId
        )

        transactionDetailDao.updateCounterpart(
            accountId,
            transactionId
        )
    }
}
