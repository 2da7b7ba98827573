/*
 * Returns the DAO's getAccountPlanById result for the account id given at construction.
 */
package de.talrato.c24.account.data.bankAccount

class LoadAccountDetails(
  private val repository: BankAccountRepositoryImpl,
  private val accountId: String
) {
  suspend operator fun invoke() =
    repository.bankAccountDao.getAccountPlanById(accountId)
}
