/*
 * Sets the discreet-mode flag in the view model's UI state and keeps all other fields.
 */
package de.talrato.c24.globalsearch.viewmodel

import kotlinx.coroutines.flow.update

internal class DiscreetModeUpdater(private val viewModel: GlobalSearchViewModel) {
    suspend operator fun invoke(discreetMode: Boolean) {
        viewModel.uiState.update { it.copy(isDiscreetModeEnabled = discreetMode) }
    }
}
