/*
 * Requests fresh statements for the current pocket, and does nothing when no id is set.
 */
package de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel

/**
 * Loads the latest statements, shows an error state on failure and clears the cached documents.
 */
internal class PdfStatementContinuation(
    private val viewModel: PocketAccountStatementsViewModel,
) {
    suspend operator fun invoke() {
        val pocketId = viewModel.pocketId ?: return
        val successful = viewModel.pocketAccountStatementRepository.loadLatestStatement(pocketId)
        // Only a failure publishes a state here: it marks hasErrorStatements and emits false on
        // retryFlow.
        if (!successful) {
            val state = viewModel.uiState.copy(
                hasErrorStatements = true
            )
            val newState = viewModel.pocketAccountStatementDataManager.buildItems(state)
            viewModel.uiStateLiveData.value = newState
            viewModel.retryFlow.emit(false)
        }
        // Runs whether or not the load succeeded.
        viewModel.pdfRepository.clearDocumentCache(pocketId)
    }
}
