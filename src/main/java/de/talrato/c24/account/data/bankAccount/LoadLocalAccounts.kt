/*
 * Delegates to the DAO's getAccountPlans and returns its result as is.
 */
package de.talrato.c24.account.data.bankAccount

class LoadLocalAccounts(
  private val repository: BankAccountRepositoryImpl
) {
  suspend operator fun invoke() =
    repository.bankAccountDao.getAccountPlans()
}
