/*
 * Returns stored accounts that are either not shared or shared with the current customer as owner;
 * all other shared accounts are dropped.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.account.BankAccount

class FilterNonSharedAccounts(
  private val repository: BankAccountRepositoryImpl
) {
  suspend operator fun invoke(): List<BankAccount> {
    return repository.bankAccountDao.getAccountNames().filter { account ->
      val customer = account.sharedAccountData?.me
      customer == null || customer.isOwner
    }
  }
}
