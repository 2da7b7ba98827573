/*
 * Sets isSearchActive to true exactly when at least one category id is selected in uiState, and to
 * false when none is.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Publishes whether any categories are selected.
 */
class SelectionStateUpdateContinuation(
    private val viewModel: BudgetCategorySelectionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSearchActive.value = viewModel.uiState.selectedCategoriesIds.isNotEmpty()
    }
}
