package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import kotlinx.coroutines.flow.update

/** Keeps the screen state's transactions (the ones markAllTransactionsAsSeen saves) up to date. */
class AccountListUpdateCoroutine(private val viewModel: AccountDetailViewModel) :
    suspend (List<TransactionWithCategory>) -> Unit {
    override suspend fun invoke(transactions: List<TransactionWithCategory>) {
        viewModel.uiStateFlow.update { it.copy(transactions = transactions) }
    }
}
