/*
 * Narrows the category list to a search text and publishes the result: it sets
 * filteredCategoryList, emits ScrollAction(0, false) and emits on _savingEvents so searchResults
 * recomputes.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

class FilterCategoriesJob(
    private val model: CategoryChangeViewModel,
    private val searchText: CharSequence?
) {
    suspend operator fun invoke() {
        // Returns early without emitting when the text is empty and the list already equals the
        // full categories; an empty text after a search resets to the full list.
        val filteredList =
            if (!searchText.isNullOrEmpty() || model.categoryListState.filteredCategoryList != model.categories) {
                if (!searchText.isNullOrEmpty()) {
                    val resultList = mutableListOf<MainCategory>()
                    model.categories.forEach { mainCategory ->
                        val mainCategoryName = mainCategory.category.mainCategory
                        // Example for "food": a main category named "Food & Drink" is kept with
                        // all its subs, while one named "Leisure" with a sub "Fast food" is kept
                        // with only that sub; both are new expanded MainCategory objects, so
                        // toggling them leaves model.categories unchanged.
                        if (mainCategoryName != null && mainCategoryName.contains(searchText, ignoreCase = true)) {
                            resultList.add(MainCategory(mainCategory.category,
                                    isExpanded = true,
                                    subCategoryList = mainCategory.subCategoryList))
                        } else {
                            val matchingSubCategories = mainCategory.subCategoryList
                                .filter { subCategory ->
                                    subCategory.subCategory?.contains(searchText, ignoreCase = true) == true
                                }
                            if (matchingSubCategories.isNotEmpty()) {
                                resultList.add(MainCategory(mainCategory.category,
                                    isExpanded = true,
                                    subCategoryList = matchingSubCategories))
                            }
                        }
                    }
                    resultList.sortWith(CategoryChangeItemComparator())
                    resultList
                } else {
                    model.categories
                }
            } else {
                null
            } ?: return

        model.categoryListState.filteredCategoryList = filteredList
        model._categoryUpdateEvents.emit(ScrollAction(0, false))
        model._savingEvents.emit(true)
    }
}
