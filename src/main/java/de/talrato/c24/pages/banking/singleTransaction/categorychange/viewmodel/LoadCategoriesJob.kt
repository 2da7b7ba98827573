package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

class LoadCategoriesJob(
    private val viewModel: CategoryChangeViewModel,
    private val selectedCode: String?,
    private val defaultCode: String?
) {
    suspend operator fun invoke() {
        // The use case only carries the repository. Main categories are the ones without a parent,
        // ordered by name as the sub categories are.
        val mainCategories = viewModel.getTransactionMainCategoriesUseCase.transactionCategoryRepository
            .getCategories()
            .filter { it.parentId == null }
            .sortedBy { it.mainCategory }
        viewModel.categories =
            mainCategories.map { MainCategory(it, it.categoryId == defaultCode, it.categoryId == defaultCode) }

        // load subcategories based main categories code
        viewModel.categories.asSequence().forEach { it.subCategoryList = viewModel.getTransactionSubCategoriesUseCase.getSortedCategories().filter { subCat -> subCat.parentId == it.category.categoryId } }
        // When no category has been picked yet, the selected code goes into the search query, which
        // SaveCategoryChangeJob later sends as the new category.
        if (viewModel.searchQueryFlow.value.isNullOrEmpty()) {
            selectedCode?.let { viewModel.searchQueryFlow.value = it }
        }
        viewModel.categoryListState.filteredCategoryList = viewModel.categories
        viewModel._savingEvents.emit(true)
    }
}
