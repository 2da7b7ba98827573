/*
 * Passes the given account names to the DAO's insertList and returns Unit.
 */
package de.talrato.c24.account.data.overdraft

internal class DeleteOverdraftSettingsContinuation(
        private val repository: OverdraftRepositoryImpl,
        private val accountNames: List<String>
) {
    suspend operator fun invoke() {
        repository.overdraftDao.insertList(accountNames)
    }
}
