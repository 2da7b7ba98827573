/*
 * Looks up the account by id and returns its state, or null when the lookup yields null.
 */
package de.talrato.c24.account.data.bankAccount

class LoadAccountName(
  private val repository: BankAccountRepositoryImpl,
  private val accountId: String,
) {
  suspend operator fun invoke() =
    repository.bankAccountDao.findAccountPlan(accountId)?.state
}
