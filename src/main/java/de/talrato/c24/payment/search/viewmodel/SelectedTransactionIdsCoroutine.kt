package de.talrato.c24.payment.search.viewmodel

@Suppress("ForbidWildcardGenericsRule")
internal suspend fun SearchTransactionsViewModel.selectedTransactionIdsCoroutine() {
    // isFirstLoad stays true across the save, so SearchObserver's default case skips merges
    // meanwhile.
    isFirstLoad = true
    val accountId = searchViewState.transactions.map { transactionWithCategory ->
        transactionWithCategory.id
    }
    saveSeenTransactionsUseCase.saveTransactions(accountId)
    isFirstLoad = false
}
