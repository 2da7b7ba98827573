/*
 * Acts as an AccountRefresher whose refresh only reloads planned transactions from the money
 * transfer repository.
 */
package de.talrato.c24.pages.more.useCase

import de.talrato.c24.base.usecases.accounts.AccountRefresher
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository

class MoneyTransferAccountsUseCase(
  private val moneyTransferRepository: MoneyTransferRepository,
) : AccountRefresher {

  override suspend fun refreshAccounts() {
    moneyTransferRepository.loadPlannedTransactions()
  }
}
