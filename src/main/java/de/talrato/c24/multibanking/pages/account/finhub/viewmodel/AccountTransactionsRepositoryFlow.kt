package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import de.talrato.c24.account.pages.account.detail.viewmodel.toTransactionWithCategory
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored transactions of one account, each with its category id: the same list as the
 * TransactionsUseCase invoke in FinhubTransactionFlows.kt, read from the repository.
 */
internal fun TransactionRepository.getAccountTransactionsFlow(accountNumber: String): Flow<List<TransactionWithCategory>> =
    observeAccountTransactions(accountNumber)
        .map { transactions -> transactions.map { it.toTransactionWithCategory() } }
