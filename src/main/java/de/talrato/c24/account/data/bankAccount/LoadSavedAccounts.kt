/*
 * Returns the DAO's getDailyLimit result directly, with no local processing.
 */
package de.talrato.c24.account.data.bankAccount

class LoadSavedAccounts(
  private val repository: BankAccountRepositoryImpl
) {
  suspend operator fun invoke() =
    repository.bankAccountDao.getDailyLimit()
}
