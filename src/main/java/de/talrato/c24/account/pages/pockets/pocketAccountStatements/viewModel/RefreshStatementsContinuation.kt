package de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel

/**
 * Prefetches the PDFs and publishes the refreshed UI state.
 */
internal class RefreshStatementsContinuation(
    private val viewModel: PocketAccountStatementsViewModel,
) {
    suspend operator fun invoke() {
        // Finishes the prefetch before building the state from the current uiState.
        viewModel.prefetchPdfs()
        val state = viewModel.pocketAccountStatementDataManager.buildItems(viewModel.uiState)
        viewModel.uiStateLiveData.value = state
    }
}
