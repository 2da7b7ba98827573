/*
 * Backs the transaction category change screen: it holds the category tree, the picked category id
 * and the button and saving state as flows, and hands each user action to a small job class that
 * reads and writes this view model's fields. onCreate must run before onResumed, because it stores
 * the bundle codes that LoadCategoriesJob receives. Each job that changes the list ends by
 * emitting on _savingEvents, which re-runs searchResults with the current query.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.transaction.GetTransactionCategoriesUseCase
import de.talrato.c24.base.usecases.transaction.TransactionCategoryUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.banking.singleTransaction.categorychange.CategoryChangeFragmentArgs
import de.talrato.c24.pages.banking.singleTransaction.categorychange.datamanager.CategoryChangeDataManager
import de.talrato.c24.usecase.UpdateTransactionCategoryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.core.component.get

class CategoryChangeViewModel(
    app: Application,
    internal val dataManager: CategoryChangeDataManager,
    val navigationDelegate: AppNavigator,
    val getTransactionMainCategoriesUseCase: TransactionCategoryUseCase,
    val getTransactionSubCategoriesUseCase: GetTransactionCategoriesUseCase,
    private val textProvider: PluralStringResources,
    val recategorizeTransactionUseCase: UpdateTransactionCategoryUseCase
) : BasePageViewModel(app) {

    /**
     * Stays true while SaveCategoryChangeJob runs and is reset in its finally block.
     */
    val _savingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val savingState: StateFlow<Boolean> = _savingStateFlow

    /**
     * Reads next until onCreate picks the label.
     */
    private val buttonTextFlow = MutableStateFlow(textProvider.getString(R.string.next))
    val buttonText: StateFlow<String> = buttonTextFlow

    val _categoryUpdateEvents = MutableSharedFlow<ScrollAction>()
    val categoryUpdateEvents: SharedFlow<ScrollAction> = _categoryUpdateEvents

    /**
     * This flow has no replay, so an emission made while searchResults has no collector is lost;
     * combine also waits for a first value here before searchResults emits anything.
     */
    val _savingEvents = MutableSharedFlow<Boolean>()

    /**
     * Holds the picked sub category id, not typed search text; text filtering goes through
     * FilterCategoriesJob instead.
     */
    val searchQueryFlow = MutableStateFlow("")
    val searchQuery: StateFlow<String> = searchQueryFlow

    var transactionId: String? = null
    private var mainCategoryCode: String? = null
    private var subCategoryCode: String? = null
    /**
     * LoadCategoriesJob fills this full list, and FilterCategoriesJob builds its filtered copies
     * from it without replacing it.
     */
    var categories: List<MainCategory> = emptyList()

    val categoryListState: CategoryChangePageState = CategoryChangePageState()

    var isSimilarityEnabled: Boolean = false

    /**
     * A cold flow: each collector runs its own combine, and each pair of latest values is mapped
     * through a new SearchQueryCollector.
     */
    val searchResults = searchQuery
        .combine(_savingEvents) { filterRequest, isEnabled ->
            SearchQueryCollector(this).invoke(filterRequest, isEnabled)
        }

    override fun onCreate(bundle: Bundle) {
        val args = CategoryChangeFragmentArgs.fromBundle(bundle)
        transactionId = args.transactionId
        // The selected sub category id and the highlight id are later passed to LoadCategoriesJob
        // as its selected and default codes.
        mainCategoryCode = args.selectedSubCategoryId
        subCategoryCode = args.highlightCategoryId
        isSimilarityEnabled = !get<AppConfigRepository>().isFeatureVisible(
            FeatureEnum.CategoryChangeTransactionSimilarity
        )
        buttonTextFlow.value = if (isSimilarityEnabled) {
            textProvider.getString(R.string.next)
        } else {
            textProvider.getString(R.string.save)
        }
    }

    override fun onResumed() {
        // Runs on every resume, so coming back to the screen reloads the categories from the
        // repository.
        viewModelScope.launch { LoadCategoriesJob(this@CategoryChangeViewModel, mainCategoryCode, subCategoryCode).invoke() }
    }

    /**
     * Each action function returns the launched Job, which runs in viewModelScope and is cancelled
     * with it.
     */
    fun toggleSubCategoryVisibility(categoryCode: String) = viewModelScope.launch { ToggleCategorySelectionJob(this@CategoryChangeViewModel, categoryCode).invoke() }

    fun filterCategories(charsequence: CharSequence?) = viewModelScope.launch { FilterCategoriesJob(this@CategoryChangeViewModel, charsequence).invoke() }

    fun saveChanges() = viewModelScope.launch { SaveCategoryChangeJob(this@CategoryChangeViewModel).invoke() }

    /**
     * The picked sub category id is kept in the search query, which SaveCategoryChangeJob sends as
     * the new category; the change re-runs searchResults so the radio rows follow.
     */
    fun setSelectedSubCategoryId(categoryId: String) {
        searchQueryFlow.value = categoryId
    }

    /**
     * With similarity enabled the button reads "next" and opens the confirm screen for the picked
     * category; otherwise it reads "save" and saves right away.
     */
    fun changeButtonPressedJob() {
        val id = transactionId
        if (isSimilarityEnabled && id != null) {
            // Example: with transactionId "t1" and similarity on, the confirm screen opens with
            // "t1" and the picked id; with transactionId null, the else branch calls saveChanges,
            // whose job then sends nothing and only flips the saving flag.
            navigationDelegate.navigateToCategoryChangeConfirm(id, searchQueryFlow.value)
        } else {
            saveChanges()
        }
    }
}
