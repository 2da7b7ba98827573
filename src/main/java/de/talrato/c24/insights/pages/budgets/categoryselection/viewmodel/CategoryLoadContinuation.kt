/*
 * Loads the main categories and their sorted subcategories into the view model. It then marks the
 * categories stored in the budget as selected and publishes the new state.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the main and sub categories, applies the budget's categories and publishes the state.
 */
class CategoryLoadContinuation(
    private val viewModel: BudgetCategorySelectionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val categories = viewModel.getTransactionMainCategoriesUseCase.transactionCategoryRepository.getCategories()
        // The sorted subcategories are assigned after mainCategories has been set, so the grouping
        // works on these new MainCategory objects.
        viewModel.mainCategories = categories.map { MainCategory(it) }
        val sortedCategories = viewModel.getTransactionSubCategoriesUseCase.getSortedCategories()
        viewModel.mainCategories.forEach {
            // Subcategories keep the order given by getSortedCategories. A subcategory whose
            // parentId matches no main category ends up in no list.
            it.subCategoryList = sortedCategories.filter { category ->
                category.parentId == it.category.categoryId
            }
        }
        val filteredCategoriesList = viewModel.mainCategories
        // The unfiltered list starts with the same list object as mainCategories.
        viewModel.uiState.filteredCategoriesList = filteredCategoriesList
        val budgetData = viewModel.budgetData

        // Apply the categories stored in the budget
        val allCategories = (budgetData.subCategoryIds + budgetData.mainCategoryIds)
        // Subcategory ids are replayed before main category ids, each as a checkbox click. An id
        // listed twice is clicked twice.
        allCategories.forEach { viewModel.onCategoryCheckboxClicked(it) }

        viewModel.events.emit(true)
        // The selection flag is updated last, after the replayed clicks, so it sees the restored
        // selection.
        viewModel.viewModelScope.launch(block = SelectionStateUpdateContinuation(viewModel))
    }
}
