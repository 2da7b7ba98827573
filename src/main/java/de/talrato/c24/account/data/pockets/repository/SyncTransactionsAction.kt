/*
 * Calling this action runs getAllTransactions on the repository's transaction DAO and returns
 * Unit.
 */
package de.talrato.c24.account.data.pockets.repository

internal class SyncTransactionsAction(
    private val repository: PocketRepositoryImpl,
) {
    suspend operator fun invoke() {
        repository.pocketDetailTransactionDao.getAllTransactions()
    }
}
