/*
 * Writes the full-screen loading flag into the view model's UI state through a copy update.
 */
package de.talrato.c24.globalsearch.viewmodel

import kotlinx.coroutines.flow.update

internal class FullScreenLoadingUpdater(private val viewModel: GlobalSearchViewModel) {

    suspend operator fun invoke(isFullScreenLoading: Boolean) {
        viewModel.uiState.update { it.copy(isFullScreenLoading = isFullScreenLoading) }
    }
}
