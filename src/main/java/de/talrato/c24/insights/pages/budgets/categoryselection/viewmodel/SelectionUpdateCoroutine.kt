/*
 * Applies a selection change to the view model's selected ids and rebuilds the selected-only main
 * category list. It then launches a SelectionStateUpdateContinuation and, when notifyChanged is
 * set, emits on events. The id collection and the state object are shared with the view model and
 * changed in place. The ids are updated first, and the rebuild below then queries
 * isCategorySelected.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class SelectionUpdateCoroutine(
    private val viewModel: BudgetCategorySelectionViewModel,
    private val notifyChanged: Boolean,
    private val isSelected: Boolean,
    private val categoryIds: List<String>
) {
    suspend fun update() {
        val updatedIds = viewModel.selectedCategoryIds
        // A value of true removes the given ids and false adds them. For example, isSelected=true
        // with ["a","b"] deselects both ids.
        if (isSelected) {
            updatedIds.removeAll(categoryIds.toSet())
        } else {
            updatedIds.addAll(categoryIds.toSet())
        }

        val updateList = updatedIds.toList()
        val state = viewModel.uiState
        state.selectedCategoriesIds = updateList

        // Keep main categories that are selected or have selected subcategories
        val newFiltered = buildList {
            for (main in viewModel.mainCategories) {
                val mainSelected = viewModel.isCategorySelected(main.category.categoryId)
                // A selected main category keeps all its subcategories. Otherwise only the
                // selected subcategories survive, and if none are left the main category is
                // dropped from the list.
                val selectedSubs = if (mainSelected) main.subCategoryList
                else main.subCategoryList.filter { sub ->
                    viewModel.isCategorySelected(sub.categoryId)
                }
                if (mainSelected || selectedSubs.isNotEmpty()) {
                    // A selected main category keeps its current expansion state, others are shown expanded
                    val mainId = main.category
                    val expanded = if (mainSelected) {
                        // Expansion is read from the previous filteredMainCategories before that
                        // list is replaced below, so a main category that was absent from it comes
                        // out collapsed.
                        viewModel.filteredMainCategories
                            .firstOrNull { it.category == mainId }
                            ?.isExpanded == true
                    } else {
                        true
                    }
                    val mainCategory=main.category
                    add(MainCategory(mainCategory, expanded, selectedSubs))
                }
            }
        }

        viewModel.apply {
            filteredMainCategories = newFiltered
            state.filteredCategoriesSelectedOnlyList = newFiltered
        }

        CoroutineUtils.launch(viewModel.viewModelScope, block = SelectionStateUpdateContinuation(viewModel))

        if (notifyChanged) {
            viewModel.events.emit(true)
        }
    }
}
