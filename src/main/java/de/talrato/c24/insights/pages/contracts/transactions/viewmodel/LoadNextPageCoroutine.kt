package de.talrato.c24.insights.pages.contracts.transactions.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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

/**
 * The next-page load as a launch block. The continuation argument of the compiled form is not
 * used.
 */
class LoadNextPageCoroutine(
    private val viewModel: ContractTransactionsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadNextPage()
    }
}
