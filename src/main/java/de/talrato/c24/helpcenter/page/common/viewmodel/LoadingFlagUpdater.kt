/*
 * Writes the isHelpCenterActive flag into the view model's UI state, treating a null argument as
 * true.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel

import kotlinx.coroutines.flow.update

class LoadingFlagUpdater(private val viewModel: HelpCenterViewModel) {
    suspend fun update(isEmptySearch: Boolean?) {
        viewModel.mutableUiState.update { currentState ->
            currentState.copy(isHelpCenterActive = isEmptySearch ?: true)
        }
    }
}
