/*
 * Calling this action passes its stored count to the transaction DAO's deleteTransactionsAtCount
 * on the given repository.
 */
package de.talrato.c24.account.data.pockets.repository

internal class DeleteTransactionAction(
    private val repository: PocketRepositoryImpl,
    private val count: Int,
) {
    suspend operator fun invoke() {
        repository.pocketDetailTransactionDao.deleteTransactionsAtCount(count)
    }
}
