/*
 * Attaches the DAO statements LiveData for the given pocket to uiStateLiveData. It first removes
 * the source that errorState holds from any earlier call, and the new source takes its place.
 */
package de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Replaces the observed statements source and rebuilds the UI state on every update.
 */
internal class LoadStatementsContinuation(
    private val viewModel: PocketAccountStatementsViewModel,
    private val pocketId: String,
) {
    suspend operator fun invoke() {
        viewModel.errorState?.let { viewModel.uiStateLiveData.removeSource(it) }
        val statements = viewModel.pocketAccountStatementRepository.observeStatements(pocketId)
        // On each emission, the list is stored and grouped straight away. A coroutine then
        // prefetches the PDFs, rebuilds the items from uiState, publishes them and emits false on
        // retryFlow.
        viewModel.uiStateLiveData.addSource(statements) { list ->
            viewModel.statements = list
            viewModel.groupStatements(list)
            viewModel.viewModelScope.launch {
                viewModel.prefetchPdfs()
                val uiState = viewModel.pocketAccountStatementDataManager.buildItems(
                    viewModel.uiState
                )
                viewModel.uiStateLiveData.value = uiState
                viewModel.retryFlow.emit(false)
            }
        }
        viewModel.errorState = statements
    }
}
