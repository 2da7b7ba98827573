/*
 * Applies a search query to both category lists. It writes the results and the isSearchUsed flag
 * into uiState and then sends an update signal.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Filters the category lists by the search query and publishes the state.
 */
class CategoryQueryFilterContinuation(
    private val viewModel: BudgetCategorySelectionViewModel,
    private val query: CharSequence?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        // A null or empty query resets both lists to their unfiltered sources. isSearchUsed is
        // cleared, so the empty-state tiles that depend on a search cannot appear.
        if (query.isNullOrEmpty()) {
            state.filteredCategoriesList = viewModel.mainCategories
            state.filteredCategoriesSelectedOnlyList = viewModel.filteredMainCategories
            state.isSearchUsed = false
        } else {
            state.filteredCategoriesList =
                viewModel.filterCategories(viewModel.mainCategories, query, removeMainCategories = false)
            // Only the selected-only list uses removeMainCategories = true. The full list is
            // filtered with it set to false.
            state.filteredCategoriesSelectedOnlyList =
                viewModel.filterCategories(viewModel.filteredMainCategories, query, removeMainCategories = true)
            state.isSearchUsed = true
        }
        viewModel.events.emit(true)
    }
}
