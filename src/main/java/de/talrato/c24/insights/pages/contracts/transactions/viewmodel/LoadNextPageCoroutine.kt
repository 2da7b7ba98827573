package de.talrato.c24.insights.pages.contracts.transactions.viewmodel

/**
 * This does nothing until a paging state reports more pages. The page number advances only on
 * success, so a failed request retries the same page.
 */
internal suspend fun ContractTransactionsViewModel.loadNextPage() {
    if (pagingFlow.value?.hasMore != true) {
        return
    }

    val success = requestContractsV2TransactionsUseCase
        .contractsTransactionRepository
        .fetchContracts(
            contractId,
            page + 1,
            pageSize
        )
    if (success) {
        page++
    }
}
