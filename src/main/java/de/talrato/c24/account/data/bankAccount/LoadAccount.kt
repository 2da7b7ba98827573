/*
 * Returns the DAO's findAccountPlan result for the stored account id.
 */
package de.talrato.c24.account.data.bankAccount

class LoadAccount(
  private val repository: BankAccountRepositoryImpl,
  private val accountId: String,
) {
  suspend operator fun invoke() =
    repository.bankAccountDao.findAccountPlan(accountId)
}
