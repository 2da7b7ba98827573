/*
 * Stores a new search query in the filter component state and reapplies the filter.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import kotlinx.coroutines.flow.update

internal class UpdateQueryJob(
    private val viewModel: AllTransactionsViewModel,
    private val query: String
) {

    suspend operator fun invoke() {
        with(viewModel.filterComponentModel) {
            // An unchanged query returns early, so repeating the same text does not reapply the
            // filter.
            if (_uiState.value.searchQuery != query) {
                _uiState.update {
                    it.copy(
                        searchQuery = query
                    )
                }

                applyFilterState()
            }
        }
    }
}
