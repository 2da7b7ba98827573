/*
 * Drives a budget's category picker: it loads main and sub categories, restores the budget's
 * stored choices and keeps a selection that spans both levels. onCreate builds the MainCategory
 * list from the two use cases through CategoryItemsBuilder, then feeds each stored id through
 * onCategoryCheckboxClicked, the same path a user click takes. Each click becomes one or more
 * handleSelection calls, and each of these launches a SelectionUpdateCoroutine with this view
 * model, the ids and the flags. isCategorySelected reads uiState's ids, while the click path also
 * checks selectedCategoryIds. filterCategories builds search results from the same selection: it
 * keeps a whole main category when its name matches and otherwise keeps only its matching
 * subcategories.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.transaction.GetTransactionCategoriesUseCase
import de.talrato.c24.base.usecases.transaction.TransactionCategoryUseCase
import de.talrato.c24.insights.data.budgets.BudgetData
import de.talrato.c24.insights.pages.budgets.categoryselection.BudgetCategorySelectionFragmentArgs
import de.talrato.c24.insights.pages.budgets.categoryselection.datamanager.CategoryItemsBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BudgetCategorySelectionViewModel (
    app: Application,
    internal val dataManager: CategoryItemsBuilder,
    internal val getTransactionMainCategoriesUseCase: TransactionCategoryUseCase,
    internal val getTransactionSubCategoriesUseCase: GetTransactionCategoriesUseCase,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    /**
     * True while onCreate loads and restores the categories, and set back to false only after the
     * ready event has been emitted.
     */
    val isLoading = MutableStateFlow(false)

    val isSearchActive = MutableStateFlow(false)
    val isSearchActiveFlow: StateFlow<Boolean> = isSearchActive
    val searchText = MutableStateFlow(app.getString(R.string.budget_category_selection_search_text))
    val searchTextFlow: StateFlow<String> = searchText
    val filterText = MutableStateFlow(app.getString(R.string.budget_category_selection_filter_text_show_slected))
    val filterTextFlow: StateFlow<String> = filterText

    /**
     * A MutableSharedFlow created with default arguments has no replay, so the true emitted at the
     * end of onCreate reaches only collectors that are active at that moment.
     */
    internal val events = MutableSharedFlow<Boolean>()

    internal var mainCategories: List<MainCategory> = emptyList()

    /**
     * Starts as the same empty list and is replaced together with mainCategories in onCreate.
     */
    internal var filteredMainCategories: List<MainCategory> = mainCategories

    internal val uiState = BudgetCategorySelectionState()

    /**
     * The LinkedHashSet keeps ids unique and in insertion order; onCategoryCheckboxClicked reads
     * it to decide whether a subcategory is selected and whether all of its siblings are.
     */
    internal val selectedCategoryIds = LinkedHashSet<String>()

    internal val adapter = BudgetCategoryFilterFlow(events, this)

    internal val budgetEvents = MutableSharedFlow<BudgetData>()
    val budgetEventFlow: SharedFlow<BudgetData> = budgetEvents

    /**
     * Holds the default value until onCreate replaces it with the BudgetData from the navigation
     * arguments.
     */
    internal var budgetData: BudgetData = BudgetData()

    /**
     * Returns a new sorted list and leaves the input untouched. With removeMainCategories, only
     * selected entries survive: a main category needs its own id selected, and a subcategory
     * passes if it or its parent is selected. Matching is a case-insensitive substring test, so an
     * empty filterText matches every non-null name, and a null name never matches.
     */
    fun filterCategories(
        categories: List<MainCategory>,
        filterText: CharSequence,
        removeMainCategories: Boolean
    ): ArrayList<MainCategory> {
        val filteredCategories = ArrayList<MainCategory>()
        for (aktienCategory in categories) {
            val filterMainCategory = aktienCategory.category.mainCategory?.contains(filterText, ignoreCase = true) == true
            val filterSelected = if (removeMainCategories) isCategorySelected(aktienCategory.category.categoryId) else true
            // Example: the filter "foo" matches a main category named "Food", so that category is
            // kept with its complete subcategory list. Otherwise only its matching subcategories
            // are kept, and the parent is dropped when none of them match.
            if (filterMainCategory && filterSelected) {
                val mainCategory = MainCategory(
                    aktienCategory.category,
                    true,
                    aktienCategory.subCategoryList
                )
                filteredCategories.add(mainCategory)
            } else {
                val subCategories = aktienCategory.subCategoryList.filter {
                    val filterSelectedSubCategory = if (removeMainCategories) {
                        isCategorySelected(it.categoryId) || isCategorySelected(aktienCategory.category.categoryId)
                    } else {
                        true
                    }

                    val filterSubCategories = it.subCategory?.contains(filterText, ignoreCase = true)
                        ?: false

                    filterSelectedSubCategory && filterSubCategories
                }

                if (subCategories.isNotEmpty()) {
                    val mainCategory = MainCategory(
                        aktienCategory.category,
                        true,
                        subCategories
                    )
                    filteredCategories.add(mainCategory)
                }
            }
        }

        // The result is sorted after filtering, so its order follows BudgetCategoryComparator
        // rather than the input order.
        filteredCategories.sortWith(BudgetCategoryComparator())
        return filteredCategories
    }

    override fun onCreate(bundle: Bundle) {
        // The budget is read before the coroutine starts, so the restore step below uses this
        // budget's ids.
        budgetData = BudgetCategorySelectionFragmentArgs.fromBundle(bundle).budgetData
        viewModelScope.launch {
            isLoading.value = true
            // Main categories come from the repository behind the main-category use case, and
            // subcategories come from the sorted list of the other use case.
            mainCategories = dataManager.buildMainCategories(
                getTransactionMainCategoriesUseCase.transactionCategoryRepository.getCategories(),
                getTransactionSubCategoriesUseCase.getSortedCategories()
            )
            filteredMainCategories = mainCategories
            uiState.filteredCategoriesList = mainCategories
            // Apply the categories stored in the budget
            (budgetData.subCategoryIds + budgetData.mainCategoryIds).forEach { onCategoryCheckboxClicked(it) }
            // Signals that the categories are loaded; it is emitted only after the restore loop
            // has launched its selection updates.
            events.emit(true)
            isLoading.value = false
        }
    }

    /**
     * Flips isExpanded on the first category whose id matches; an unknown id changes nothing.
     */
    fun toggleMainCategory(categories: List<MainCategory>, categoryId: String) {
        categories.firstOrNull { category ->
            category.category.categoryId == categoryId
        }?.let {
            it.isExpanded = !it.isExpanded
        }
    }

    // isSelected is the current state of the given categories; they get deselected when it is true
    fun handleSelection(categoryIds: List<String?>, isSelected: Boolean, notifyChange: Boolean) {
        logInfo("[BudgetCategorySelectionViewModel] handleSelection($categoryIds, $isSelected, $notifyChange)")
        // viewModelScope starts on Dispatchers.Main.immediate, so when this is called from the
        // main thread the update runs at once up to its first suspension point. Null ids are
        // dropped before the update starts.
        viewModelScope.launch {
            SelectionUpdateCoroutine(this@BudgetCategorySelectionViewModel, notifyChange, isSelected, categoryIds.filterNotNull()).update()
        }
    }

    fun isCategorySelected(categoryId: String?): Boolean {
        return uiState.selectedCategoriesIds.contains(categoryId)
    }

    /**
     * Clears every subcategory of mainCategory without notifying, then toggles the main category
     * itself based on its current state. Example: with main M selected and subs A and B, A and B
     * are deselected and then M is deselected because isSelected is true; if M was unselected, it
     * becomes selected.
     */
    fun handleMainCategorySelection(mainCategory: MainCategory) {
        val category = mainCategory.category
        logInfo("[BudgetCategorySelectionViewModel] handleMainCategorySelection(${category.mainCategory})")
        val selectSubCategories = mainCategory.subCategoryList.map { it.categoryId }
        handleSelection(selectSubCategories, true, false)

        val categoryIds = listOf(category.categoryId)
        handleSelection(categoryIds, isCategorySelected(category.categoryId), true)
    }


    /**
     * Turns a clicked checkbox id, main or sub, into handleSelection calls; onCreate also uses it
     * to restore the stored ids.
     */
    fun onCategoryCheckboxClicked(categoryId: String) {
        val mainCategory = mainCategories.firstOrNull { it.category.categoryId == categoryId }
        if (mainCategory != null) {
            // Main Category has been clicked
            handleMainCategorySelection(mainCategory)
        } else {
            // Sub Category has been clicked
            logInfo("[BudgetCategorySelectionViewModel] handleSubCategorySelection($categoryId)")
            val mainCategoryOfSubCategory = mainCategories.firstOrNull { budgetCategory ->
                budgetCategory.subCategoryList.any { it.categoryId == categoryId }
            }

            if (mainCategoryOfSubCategory != null) {
                // When this is true, the call below deselects the sub: a sub counts as selected
                // when it is listed itself or covered by its selected parent.
                val isSubCategorySelected = selectedCategoryIds.contains(categoryId)
                val shouldSelectSubCategory = isSubCategorySelected || isCategorySelected(mainCategoryOfSubCategory.category.categoryId)

                handleSelection(listOf(categoryId), shouldSelectSubCategory, true)

                val allSubCategoryIds = mainCategoryOfSubCategory.subCategoryList.map { it.categoryId }
                // Example: parent P is selected with subs A, B and C. Clicking B deselects B, then
                // deselects P and selects A and C, so the selection moves from P to its remaining
                // subs. If the click instead left every sub selected, the first branch folds them
                // into P.
                if (selectedCategoryIds.containsAll(allSubCategoryIds)) {
                    // All sub categories of the main category are selected
                    handleMainCategorySelection(mainCategoryOfSubCategory)
                } else if (shouldSelectSubCategory && isCategorySelected(mainCategoryOfSubCategory.category.categoryId)) {
                    // One sub category is deselected so deselect main category as well
                    val mainCategoryIds = listOf(mainCategoryOfSubCategory.category.categoryId)
                    handleSelection(mainCategoryIds, true, true)
                    val unselectedSubCategoryIds = mainCategoryOfSubCategory.subCategoryList
                        .map { it.categoryId }
                        .minus(categoryId)
                    handleSelection(unselectedSubCategoryIds, false, true)
                }
            } else {
                // An id that is neither a main category nor a known subcategory is only logged at
                // INFO level, and the selection does not change.
                val message = "[BudgetCategorySelectionViewModel] onCategoryCheckboxClicked no main category for subcategory with id $categoryId found"
                logToCrashReporting(message, CrashReportLevel.INFO)
            }
        }
    }
}
