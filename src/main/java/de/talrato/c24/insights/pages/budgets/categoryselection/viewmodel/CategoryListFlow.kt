/*
 * Turns the view model's current category state into the list of items the screen shows, once for
 * each Boolean signal it receives. The received value is never read, because each signal only
 * means "rebuild". On each signal it reads uiState and chooses between an empty-state tile and the
 * category rows built by CategoryItemsBuilder. It then passes the finished list on to the
 * downstream collector.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.delegates.empty.EmptyStateTileDelegateData
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.insights.pages.budgets.categoryselection.datamanager.CategoryItemsBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the list items for the current selection state on every update signal.
 */
class CategoryListFlow(
    private val downstream: FlowCollector<List<Any>>,
    private val viewModel: BudgetCategorySelectionViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val items = ArrayList<Any>()
        // uiState is read again on each emit, so changes the continuations made before their
        // signal are already in it.
        val state = viewModel.uiState
        val textProvider = viewModel.dataManager.textProvider
        // showNoCategorySelected and showEmptySelected differ only in isSearchUsed, so at most one
        // of them is true. For example, with only selected categories shown, an empty
        // selected-only list and no search, the result is the "no category selected" tile.
        val showNoCategorySelected =
            state.showOnlySelectedCategories &&
                state.filteredCategoriesSelectedOnlyList.isEmpty() &&
                state.isSearchUsed.not()
        val showEmptySelected =
            state.showOnlySelectedCategories &&
                state.filteredCategoriesSelectedOnlyList.isEmpty() &&
                state.isSearchUsed
        // This flag needs an active search and both filtered lists empty, whichever mode is shown.
        val showEmptySearch =
            state.filteredCategoriesList.isEmpty() &&
                state.filteredCategoriesSelectedOnlyList.isEmpty() &&
                state.isSearchUsed
        // Branch order matters: the no-selection tile wins over the search-empty tile. If all
        // three flags are false while the shown list is empty, an empty list is emitted.
        when {
            showNoCategorySelected -> {
                items.add(
                    EmptyStateTileDelegateData(
                        cornerType = CornerType.TopBottom,
                        title = textProvider.getString(R.string.no_category_selected_empty_state),
                    ),
                )
            }
            showEmptySearch || showEmptySelected -> {
                items.add(
                    EmptyStateTileDelegateData(
                        cornerType = CornerType.TopBottom,
                        title = textProvider.getString(R.string.search_empty_categorychange),
                    ),
                )
            }
            else -> {
                // Each source item may add several rows, because buildCategoryItems appends into
                // the shared items list.
                if (state.showOnlySelectedCategories) {
                    state.filteredCategoriesSelectedOnlyList.forEach { item ->
                        CategoryItemsBuilder.buildCategoryItems(items, state, item)
                    }
                } else {
                    state.filteredCategoriesList.forEach { item ->
                        CategoryItemsBuilder.buildCategoryItems(items, state, item)
                    }
                }
            }
        }
        return downstream.emit(items)
    }
}
