/*
 * Delegates to the DAO's getAccountNames and returns its result unchanged.
 */
package de.talrato.c24.account.data.bankAccount

class LoadAccountList(
  private val repository: BankAccountRepositoryImpl
) {
  suspend operator fun invoke() =
    repository.bankAccountDao.getAccountNames()
}
