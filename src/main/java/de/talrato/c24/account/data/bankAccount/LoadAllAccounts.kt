/*
 * Returns whatever the DAO's getAccountState query yields, without further processing.
 */
package de.talrato.c24.account.data.bankAccount

class LoadAllAccounts(
  private val repository: BankAccountRepositoryImpl
) {
  suspend operator fun invoke() =
    repository.bankAccountDao.getAccountState()
}
