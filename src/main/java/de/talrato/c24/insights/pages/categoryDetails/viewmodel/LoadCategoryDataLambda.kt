/*
 * Publishes a filter built from the current UI state on the view model's events stream. It then
 * starts the category load in the view model scope without waiting for it.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun loadCategoryDataLambda(
    viewModel: CategoryDetailsViewModel,
) {
    viewModel.events.emit(
        CategoryFilter(
            categoryId = viewModel.uiState.value.categoryId,
            internalIds = viewModel.uiState.value.internalIds,
            externalIds = viewModel.uiState.value.externalIds
        )
    )
    val categoryId = viewModel.uiState.value.categoryId
    // launch returns at once, so this function ends before the load completes.
    viewModel.viewModelScope.launch { launchLoadingLambda(this, viewModel, categoryId) }
}
