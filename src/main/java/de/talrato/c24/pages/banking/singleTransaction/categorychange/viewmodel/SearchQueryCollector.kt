/*
 * Turns the view model's page state into the flat item list for the category adapter and schedules
 * a scroll to the highlighted category. Each main category that has an id becomes an expansion
 * tile. When that category is expanded, a radio button follows for each sub-category that has an
 * id. Each group gets its corner types before it is appended to the list. An empty filtered list
 * gives a single empty-state tile instead.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.delegates.ExpansionTileDelegateData
import de.talrato.c24.base.adapter.delegates.RadioButtonDelegateData
import de.talrato.c24.base.delegates.empty.EmptyStateTileDelegateData
import de.talrato.c24.commonui.extensions.CornerType
import kotlinx.coroutines.launch

class SearchQueryCollector(
    private val viewModel: CategoryChangeViewModel,
) {

    suspend operator fun invoke(query: String?, isEnabled: Boolean): List<DiffItem> {
        // The query is stored as the selected category. The radio button whose id equals it is
        // built as checked.
        viewModel.categoryListState.apply {
            selectedCategory = query
        }

        val createData: () -> List<DiffItem> = {
            viewModel.dataManager.run {
                val dataList = arrayListOf<DiffItem>()
                // show an empty state when no category matches the search query
                if (viewModel.categoryListState.filteredCategoryList.isEmpty()) {
                    dataList += EmptyStateTileDelegateData(
                        infoText = textProvider.getString(R.string.search_empty_categorychange),
                        cornerType = CornerType.TopBottom,
                    )
                } else {
                    // Example: A is expanded with two sub-categories that have ids, and B is
                    // collapsed. The result is tile A, two radio buttons, then tile B, so a
                    // highlighted B scrolls to index 3.
                    viewModel.categoryListState.filteredCategoryList.forEach { cat ->
                        val categoryList = mutableListOf<DiffItem>()
                        // A main category without an id adds no items, and neither do its
                        // sub-categories.
                        cat.category.categoryId?.let { categoryId ->
                            categoryList += ExpansionTileDelegateData(
                                itemId = categoryId,
                                title = cat.category.mainCategory
                                    ?: textProvider.getString(R.string.single_transaction_view_main_category_title),
                                isExpanded = cat.isExpanded,
                                iconCode = cat.category.iconCode,
                                highlight = cat.isHighlighted,
                            )
                            if (cat.isExpanded) {
                                cat.subCategoryList.map { subCat ->
                                    subCat.categoryId?.let {
                                        categoryList.add(
                                            RadioButtonDelegateData(
                                                categoryId = it,
                                                title = subCat.subCategory
                                                    ?: textProvider.getString(R.string.single_transaction_view_sub_category_title),
                                                isChecked = subCat.categoryId == viewModel.categoryListState.selectedCategory,
                                                iconCode = subCat.iconCode,
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                        // Corner types are computed per group, before the group joins the flat
                        // list.
                        categoryList.applyCornerTypes()
                        dataList += categoryList
                    }
                }

                dataList
            }
        }

        val list = createData.invoke()

        // The scroll runs in a launched coroutine, so the list is returned without waiting. The
        // scroll reads the highlight flags as they are when it runs.
        viewModel.viewModelScope.launch {
            ScrollToSelectedCategory(list, viewModel).invoke()
        }

        return list
    }
}
