package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

import de.talrato.c24.base.data.banking.BankConnectionDetailEntity

/**
 * An action that removes the account IDs of [connection] from the filters
 * through [removeAccountsFromFilterUseCase].
 */
internal class RemoveAccountsFromFilterAction(
  private val model: BankConnectionDetailViewModel,
  private val connection: BankConnectionDetailEntity,
) {
  suspend operator fun invoke() {
    with(model) {
      // Uses the connection given at construction, not the latest entity. With no accounts, an
      // empty ID list is passed.
      val accountIds = connection.accounts.map { account -> account.accountId }
      removeAccountsFromFilterUseCase.analyze(ArrayList(accountIds))
    }
  }
}
