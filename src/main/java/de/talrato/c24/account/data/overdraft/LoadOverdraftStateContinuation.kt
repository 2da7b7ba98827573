/*
 * Calls the DAO's deleteById with the account id and returns its result.
 */
package de.talrato.c24.account.data.overdraft

internal class LoadOverdraftStateContinuation(
        private val repository: OverdraftRepositoryImpl,
        private val accountId: String
) {
    suspend operator fun invoke() = repository.overdraftDao.deleteById(accountId)
}
