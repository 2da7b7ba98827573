/*
 * Runs the DAO lookup of overdraft entries for the account id and returns Unit.
 */
package de.talrato.c24.account.data.overdraft

internal class ClearOverdraftEntriesContinuation(
        private val repository: OverdraftRepositoryImpl,
        private val accountId: String
) {
    suspend operator fun invoke() {
        repository.overdraftDao.findByAccountNumber(accountId)
    }
}
