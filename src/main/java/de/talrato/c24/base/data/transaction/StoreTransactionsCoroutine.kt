/*
 * Sends the same account id and list of transaction ids to four DAO calls in turn, each suspending
 * until it finishes.
 */
package de.talrato.c24.base.data.transaction

suspend fun storeTransactions(
    repository: TransactionRepositoryImpl,
    transactions: List<String>,
    accountId: String
) {
    with(repository) {
        // The list goes to every call as it is, so an empty list is not filtered out here.
        transactionDao.deleteTransactionsByAccount(
            accountId,
            transactions
        )
        transactionDetailDao.updateInitiatorIds(
            accountId,
            transactions
        )
        accountDetailTransactionDao.updateAllCategories(
            accountId,
            transactions
        )
        pocketDetailTransactionDao
            .markTransactionsSeen(accountId, transactions)
    }
}
