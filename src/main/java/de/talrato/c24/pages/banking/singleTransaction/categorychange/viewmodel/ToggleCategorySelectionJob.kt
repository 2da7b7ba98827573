/*
 * Flips isExpanded on the category with the given code in the filtered list and emits on
 * _savingEvents so the list redraws; an unknown code only emits.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

class ToggleCategorySelectionJob(
    private val viewModel: CategoryChangeViewModel,
    private val categoryCode: String
) {
    suspend operator fun invoke() {
        val category = viewModel.categoryListState.filteredCategoryList.find { it.category.categoryId == categoryCode }
        category?.let {
            it.isExpanded = !it.isExpanded
        }
        viewModel._savingEvents.emit(true)
    }
}
