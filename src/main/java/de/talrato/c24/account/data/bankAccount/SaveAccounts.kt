/*
 * Writes the account list given at construction to the local DAO in one insertAll call.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.account.BankAccount

class SaveAccounts(
  private val repository: BankAccountRepositoryImpl,
  private val accounts: List<BankAccount>
) {
  suspend operator fun invoke() {
    repository.bankAccountDao.insertAll(accounts)
  }
}
