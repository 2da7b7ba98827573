/*
 * Delegates to the DAO's fetchAccounts and returns its result unchanged.
 */
package de.talrato.c24.account.data.bankAccount

class LoadCachedAccounts(
  private val repository: BankAccountRepositoryImpl
) {
  suspend operator fun invoke() =
    repository.bankAccountDao.fetchAccounts()
}
