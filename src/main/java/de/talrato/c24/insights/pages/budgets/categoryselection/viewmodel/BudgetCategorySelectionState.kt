/*
 * Mutable UI state for category selection. Its fields are vars, and SelectionUpdateCoroutine
 * changes them in place on the instance shared with the view model.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

data class BudgetCategorySelectionState(
    var isSearchUsed: Boolean = false,
    var showOnlySelectedCategories: Boolean = false,
    var filteredCategoriesList: List<MainCategory> = emptyList(),
    var filteredCategoriesSelectedOnlyList: List<MainCategory> = emptyList(),
    var selectedCategoriesIds: List<String> = emptyList()
)
