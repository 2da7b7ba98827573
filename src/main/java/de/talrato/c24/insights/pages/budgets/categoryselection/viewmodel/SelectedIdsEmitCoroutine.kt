/*
 * Toggles a main category by id and then emits true on the view model's events. The list it
 * toggles within depends on showOnlySelectedCategories: the selected-only list when it is set, the
 * full filtered list otherwise.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

class SelectedIdsEmitCoroutine(
private val viewModel: BudgetCategorySelectionViewModel,
private val categoryId: String
){
    suspend fun emitIds() {
        val state = viewModel.uiState
        val categoriesToToggle = if (state.showOnlySelectedCategories) {
            state.filteredCategoriesSelectedOnlyList
        } else {
            state.filteredCategoriesList
        }
        viewModel.apply {
            toggleMainCategory(categoriesToToggle, categoryId)
            events.emit(true)
        }
    }

}
