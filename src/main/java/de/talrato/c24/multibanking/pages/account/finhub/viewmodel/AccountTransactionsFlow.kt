/*
 * Forwards each transaction list that the use case's repository flow yields for one account number
 * to the collector, suspending until that flow completes.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.usecases.accounts.TransactionsUseCase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<List<TransactionWithCategory>>.emitAccountTransactions(
  transactionsUseCase: TransactionsUseCase,
  accountNumber: String
) {
  emitAll(transactionsUseCase.repository.getAccountTransactionsFlow(accountNumber))
}
