/*
 * Marks the ids of the transactions in searchViewState as seen. isFirstLoad stays true while
 * saving, so SearchObserver's else case ignores transaction updates during that time.
 */
package de.talrato.c24.payment.search.viewmodel

import kotlinx.coroutines.CoroutineScope

@Suppress("ForbidWildcardGenericsRule")
internal suspend fun SearchTransactionsViewModel.selectedTransactionIdsCoroutine() {
    isFirstLoad = true
    // Despite its name, accountId holds transaction ids.
    val accountId = searchViewState.transactions.map { transactionWithCategory ->
        transactionWithCategory.id
    }
    saveSeenTransactionsUseCase.saveTransactions(accountId)
    // This is reached only if saveTransactions returns normally. It resets the flag even if
    // openTransactionCoroutine had set it.
    isFirstLoad = false
}

/**
 * Runs selectedTransactionIdsCoroutine as a job block.
 */
internal class SelectedTransactionIdsCoroutine(
    private val viewModel: SearchTransactionsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectedTransactionIdsCoroutine()
}
