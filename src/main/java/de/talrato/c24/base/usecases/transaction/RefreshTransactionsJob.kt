/*
 * Clears cashback data, then syncs pockets and pending transactions, then fetches securities
 * status, each call finishing before the next.
 */
package de.talrato.c24.base.usecases.transaction

suspend fun refreshTransactionsJob(dependencies: TransactionDependencies) {
    dependencies.cashbackRepository.clearAll()
    dependencies.pocketRepository.syncPockets()
    dependencies.transactionRepository.syncPendingTransactions()
    dependencies.securitiesRepository.fetchStatus()
}
