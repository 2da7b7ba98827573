/*
 * Calling this action hands the whole id list to the transaction DAO's deleteTransaction in one
 * call.
 */
package de.talrato.c24.account.data.pockets.repository

internal class DeleteTransactionsAction(
    private val repository: PocketRepositoryImpl,
    private val ids: List<String>,
) {
    suspend operator fun invoke() {
        repository.pocketDetailTransactionDao.deleteTransaction(ids)
    }
}
