/*
 * Runs one debounced article search and publishes its outcome into the view model's UI state.
 * After a 300 ms pause it records the view model's search query, fetches an article flow for the
 * given query and waits another 500 ms; the finally block then sets the result flags and collects
 * the flow through PagingDataCollector.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/**
 * This is the search task for Help center articles.
 */
class SearchHelpContentTask(
    private val viewModel: HelpCenterViewModel,
    private val query: String
) {

    suspend operator fun invoke() {
        var articles: Flow<*>? = null
        try {
            // Debounce before searching
            delay(300L)
            viewModel.mutableUiState.update {
                it.copy(
                    searchQuery = viewModel.searchQuery
                )
            }
            articles =
                viewModel.requestHelpCenterSearchArticlesUseCase.helpCenterRepository.searchArticles(query)
            delay(500L)
        } finally {
            // This runs even if a delay is cancelled or the search throws, so both flags end up
            // false whenever no flow was obtained or the query is blank.
            viewModel.mutableUiState.update {
                it.copy(
                    searchQuery = viewModel.searchQuery,
                    hasResults = viewModel.searchQuery.isBlank().not() && articles != null,
                    isValidQuery = viewModel.searchQuery.isBlank().not() && articles != null,
                )
            }
            articles?.collect {
                PagingDataCollector(viewModel).emit(it)
                viewModel.mutableUiState.update { state -> state.copy() }
            }
        }
    }
}
