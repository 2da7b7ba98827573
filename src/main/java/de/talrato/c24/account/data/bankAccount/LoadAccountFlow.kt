/*
 * Returns the DAO's getAccountNames result directly, with no filtering applied.
 */
package de.talrato.c24.account.data.bankAccount

class LoadAccountFlow(
  private val repository: BankAccountRepositoryImpl
) {
  suspend operator fun invoke() =
    repository.bankAccountDao.getAccountNames()
}
