/*
 * Copies the given flag into the UI state's isDiscreetModeEnabled and keeps the other fields
 * unchanged.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

import kotlinx.coroutines.flow.update

private fun discreetModeLambda(
    discreetMode: Boolean,
    viewModel: CategoryDetailsViewModel,
) {
    viewModel.uiState.update { it.copy(isDiscreetModeEnabled = discreetMode) }
}
