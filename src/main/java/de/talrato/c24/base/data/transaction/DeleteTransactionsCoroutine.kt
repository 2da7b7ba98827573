/*
 * Runs three DAO calls from the repository in a fixed order, each keyed by the same account id and
 * transaction id.
 */
package de.talrato.c24.base.data.transaction

suspend fun deleteTransactions(
    repository: TransactionRepositoryImpl,
    accountId: String,
    transactionId: String
) {
    // The calls run one after another, so an exception thrown by an earlier call skips the calls
    // after it.
    with(repository) {
        transactionDao.updateTransactionNote(
            accountId,
            transactionId
        )
        transactionDetailDao.updateAccountName(
            accountId,
            transactionId
        )
        accountDetailTransactionDao.updateCategory(
            accountId,
            transactionId
        )
    }
}
