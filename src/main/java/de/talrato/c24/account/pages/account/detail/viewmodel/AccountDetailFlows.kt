package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionUiState
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.PlannedTransactionsDependencies
import de.talrato.c24.base.usecases.transaction.PlannedTransactionsLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The account (bank account or pocket) with this number, as [AccountFlowUseCase.observeAccount] emits it. */
operator fun AccountFlowUseCase.invoke(accountNumber: String) = observeAccount(accountNumber)

/**
 * The stored transactions of one account as a plain list, mapped as the paging form in
 * AccountDetailTransactionPaging.kt maps them (pending = false).
 */
operator fun ObserveAccountTransactionsUseCase.invoke(accountNumber: String): Flow<List<TransactionWithCategory>> =
    observeTransactionsForAccount(accountNumber = accountNumber, pending = false)
        .map { transactions -> transactions.withCategories() }

/**
 * The planned transactions of one account: the stored direct debits and standing orders with the
 * account, built by [PlannedTransactionsLambda] whenever one of them changes.
 */
fun PlannedTransactionsDependencies.transactionRepositoryFlow(accountNumber: String): Flow<PlannedTransactionUiState> {
    val plannedTransactions = PlannedTransactionsLambda(this, accountNumber)
    return combine(
        directDebitTransactionRepository.observeTransactions(),
        transactionRepository.observeTransactionsFlow().map { it.filterIsInstance<ScheduledTransactionEntity2>() },
        getAccountAsFlowUseCase.observeAccount(accountNumber).map { it as? Account },
    ) { directDebits, standingOrders, account ->
        plannedTransactions(directDebits, standingOrders, account)
    }
}
