package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import de.talrato.c24.account.pages.account.detail.viewmodel.toTransactionWithCategory
import de.talrato.c24.base.data.search.SearchAccountType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.usecases.accounts.TransactionsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored transactions of one account as a plain list, each with its category id. The account
 * type names the search scope the list belongs to; the stored list is the same for every type.
 */
internal operator fun TransactionsUseCase.invoke(
    accountNumber: String,
    accountType: SearchAccountType
): Flow<List<TransactionWithCategory>> =
    transactionRepository.observeAccountTransactions(accountNumber)
        .map { transactions -> transactions.map { it.toTransactionWithCategory() } }
