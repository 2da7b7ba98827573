/*
 * Writes one loading flag into the view model's screen state in a single update and copies all
 * other fields unchanged.
 */
package de.talrato.c24.loan.pages.overview.viewmodel

import kotlinx.coroutines.flow.update

class LoadingStateUpdater(private val isLoading: Boolean, private val viewModel: LoanOverviewViewModel) {
    fun updateLoadingState() {
        viewModel.uiState.update { currentState ->
            currentState.copy(isDataLoading = isLoading)
        }
    }
}
