/*
 * Drives a budget detail screen. onCreate observes the budget by id, and each emission goes
 * through reloadBudget, which sets the selected month chip, the plain state object, the title and
 * the budget's categories. Each onResumed reloads the month history into chips through
 * loadBudgetHistory and updateHistory. budgetDetailState is a StateFlow that feeds the chips and
 * the refresh spinner directly, while state is a plain var that the row list reads only when
 * refreshEvents or another combined flow emits, so the methods that change it emit a refresh
 * afterwards, except updateDiscreetMode. Category transactions are fetched one category at a time
 * by loadTransactions, cached in historyEntries, and merged by updateCategoryTotals with the
 * selected chip's per-category balances into the map the rows are built from.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatFullMonth
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.categories.TransactionCategoryEntity
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.transaction.GetTransactionCategoriesUseCase
import de.talrato.c24.base.usecases.transaction.TransactionCategoryUseCase
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetDetailUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetListUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetSaveUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.SubCategoryDetailsLookupUseCase
import de.talrato.c24.insights.data.budgets.BudgetEntity
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.budgets.detail.BudgetDetailArgs
import de.talrato.c24.insights.pages.budgets.detail.datamanager.BudgetDetailItemsBuilder
import de.talrato.c24.insights.pages.budgets.detail.datamanager.BudgetDetailStateMapper
import de.talrato.c24.base.adapter.DiffItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get

/**
 * Several dependencies are reached here only through a repository property they expose, for
 * example requestBudgetHistoryUseCase.repository and getBudgetByIdFlowUseCase.budgetRepository,
 * and getTransactionSubCategoriesUseCase is the one category source called directly.
 */
class BudgetDetailViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    internal val insightsNavigationDelegate: Navigator,
    private val getTransactionMainCategoriesUseCase: TransactionCategoryUseCase,
    private val getTransactionSubCategoriesUseCase: GetTransactionCategoriesUseCase,
    private val requestTransactionsOfCategoryUseCase: SubCategoryDetailsLookupUseCase,
    private val discreetModeEnabledUseCase: LocalSettingsHolder,
    internal val budgetDetailManager: BudgetDetailItemsBuilder,
    internal val budgetHistoryDataManager: BudgetDetailStateMapper,
    private val requestBudgetHistoryUseCase: BudgetListUseCase,
    internal val getBudgetByIdFlowUseCase: BudgetSaveUseCase,
    internal val requestBudgetsOverviewUseCase: BudgetDetailUseCase
) : BasePageViewModel(app) {

    /**
     * Set by onCreate from the navigation args; loadBudgetHistory returns without loading while it
     * is still null.
     */
    var budgetId: String? = null
    var budget: BudgetEntity? = null

    override var trackingScreen: String = "budgetsDetail"

    /**
     * Built with a flag that is true when the AnalysisBudgetsEdit feature is not visible.
     * Initializers run in declaration order, so this must stay above budgetDetailState1, whose
     * initial row list is built from it during construction.
     */
    var state =
        BudgetDetailState(
            get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisBudgetsEdit).not()
        )

    internal val budgetDetailState =
        MutableStateFlow(BudgetHistoryDetailState())

    /**
     * Has no replay and no initial value, so it works purely as a trigger, and an emission made
     * while nothing collects budgetDetailState1 is dropped.
     */
    internal val refreshEvents = MutableSharedFlow<Boolean>()

    /**
     * Holds the ids whose transaction fetch is in flight: loadTransactions adds the id before
     * fetching and removes it once the fetch ends, whether it succeeded or failed.
     */
    private val selectedSubCategoryIds = MutableStateFlow(listOf<String>())
    /**
     * loadTransactions removes the id when a fetch starts and adds it back only when the fetch
     * fails.
     */
    private val selectedMainCategoryIds = MutableStateFlow(listOf<String>())

    val categoryNames = MutableStateFlow(listOf<String>())

    private val budgetName = MutableStateFlow("")
    val budgetNameFlow = budgetName

    private val isSaving = MutableStateFlow(false)
    val isSavingFlow = isSaving

    private val budgetChanges = MutableSharedFlow<Boolean>()
    private val budgetChangesFlow = budgetChanges.asSharedFlow()

    private val isUpdating = MutableStateFlow(false)
    private val isUpdatingFlow = isUpdating

    /**
     * Each value, emitted from onResumed, makes the collector started in init run
     * loadBudgetHistory with that value as the settings flag.
     */
    private val categoryLoadEvents = MutableSharedFlow<Boolean>(replay = 1)

    /** The loading, collapsed and updated signals the detail load and save actions emit. */
    internal val loadingFlow = MutableSharedFlow<Boolean>()
    internal val collapsedFlow = MutableSharedFlow<Boolean>()
    internal val categoriesUpdated = MutableSharedFlow<Unit>()
    internal val selectedIdEvents = MutableSharedFlow<String>()

    /** Applies a budget the repository emits to the detail state, as a save does. */
    internal suspend fun saveBudgetDetailState(budget: BudgetEntity) = BudgetDetailSaveAction(this)(budget)
    /**
     * Cache of fetched category transactions, tagged with the month name and account ids they were
     * fetched for, so updateCategoryTotals can pick the entry that matches the selected chip and
     * the current budget.
     */
    val historyEntries = ArrayList<TransactionDataSet>()
    /**
     * After reloadBudget this holds the budget's main categories followed by its sub categories,
     * each part in the order its repository returns it.
     */
    var mainCategories = listOf<TransactionCategoryEntity>()

    init {

        categoryLoadEvents
            .onEach { isSettingsAvailable ->
                loadBudgetHistory(isSettingsAvailable)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The lambda ignores every combined value and rebuilds the rows from state, so the flows only
     * decide when a rebuild happens. combine emits only after each source has emitted once, and
     * refreshEvents has no initial value, so the initial list built here stays until the first
     * refresh arrives while subscribed.
     */
    val budgetDetailState1 =
        combine(
            refreshEvents,
            budgetDetailState,
            selectedSubCategoryIds,
            categoryNames,
            selectedMainCategoryIds
        ) { _, historyItems, selectedSubCategories, _, selectedMainCategories ->
            budgetDetailManager.buildItems(state)
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                budgetDetailManager.buildItems(state)
            )

    /**
     * Unlike budgetDetailState1, this reads only the flow value, so every budgetDetailState update
     * rebuilds the chip items.
     */
    val budgetHistoryState =
        budgetDetailState
            .map { budgetHistoryDataManager.buildStateItems(it) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                budgetHistoryDataManager.buildStateItems(
                    BudgetHistoryDetailState()
                )
            )

    /** The detail rows, in the list type the adapter takes. */
    @Suppress("UNCHECKED_CAST")
    val listItems: Flow<List<DiffItem>> = budgetDetailState1.map { it as List<DiffItem> }

    /** The month chips, in the list type the adapter takes. */
    @Suppress("UNCHECKED_CAST")
    val submitItems: Flow<List<DiffItem>> = budgetHistoryState.map { it as List<DiffItem> }

    val title: Flow<String> = budgetName

    /** The pull-to-refresh spinner shows while the budget history loads. */
    val refreshing: Flow<Boolean> = budgetDetailState.map { it.networkState == NetworkState.IsLoading }

    val loading: Flow<Boolean> = isUpdatingFlow

    /** Each new, non-empty chip list scrolls the chip bar to its last chip. */
    val scrollToEnd: Flow<Unit> =
        budgetDetailState.map { it.chipList }.distinctUntilChanged().filter { it.isNotEmpty() }.map { }

    /**
     * Checks if there is a single main category and loads the data.
     */
    internal suspend fun handleSingleCategory() {
        // mainCategories also contains the budget's sub categories, so this branch runs only when
        // the budget has exactly one category in total; firstNotNullOf throws
        // NoSuchElementException if that category's id is null.
        if (mainCategories.size == 1) {
            val categoryId = mainCategories.firstNotNullOf { it.categoryId }

            categoryNames.emit(listOf(categoryId))
            loadTransactions(categoryId)
        }
    }

    /**
     * A budget without both a start and an end date is ignored. Otherwise a chip built from the
     * budget itself becomes the selection, so a selected chip exists even before loadBudgetHistory
     * has produced the chip list.
     */
    internal suspend fun reloadBudget(budget: BudgetEntity) {
        val startDate = budget.startDate ?: return
        val endDate = budget.endDate ?: return

        budgetDetailState.update { state ->
            state.copy(
                selectedChip =
                    MonthTimeFilter(
                        id = budget.historyId,
                        limit = budget.limit,
                        balance = budget.amountRemaining,
                        monthName =
                            budget.startDate
                                ?.parseDateLenient()
                                ?.formatFullMonth()
                                .toString(),
                        startDate = startDate,
                        endDate = endDate,
                        isSelected = true,
                        budgetCategoryBalances =
                            budget.mainCategories.orEmpty() +
                                budget.subCategories.orEmpty()
                    )
            )
        }

        // state.budget must be replaced before the category lookups below, because both filter by
        // its main and sub category ids; the discreet mode flag is taken from the first value of
        // the settings flow.
        state =
            state.copy(
                budgetTitle =
                    budget.startDate
                        ?.parseDateLenient()
                        ?.formatFullMonth()
                        .toString(),
                budget = budget,
                budgetBalance = budget.amountRemaining.toDouble(),
                isDiscreetModeEnabled = discreetModeEnabledUseCase.localSettingsRepository.discreetModeFlow().first() as Boolean
            )

        budget.name?.let { budgetName.emit(it) }
        mainCategories =
            getMainCategoriesForBudget() + getSubCategoriesForBudget()

        refreshEvents.emit(true)
    }

    internal suspend fun loadBudgetHistory(isSettingsAvailable: Boolean) {

        // Shadows the property with a local copy, so the id cannot change to null during the
        // suspending load.
        val budgetId = budgetId
            ?: return

        // refreshing shows the spinner while this is IsLoading. On failure the chip list is left
        // as it was and the state becomes Error.
        budgetDetailState.update { it.copy(networkState = NetworkState.IsLoading) }
        runCatching {
            val budgetEntities =
                requestBudgetHistoryUseCase.repository.loadBudgetDetail(budgetId, isSettingsAvailable)
            updateHistory(budgetEntities)
            budgetDetailState.update { it.copy(networkState = NetworkState.None) }
        }
            .onFailure { error ->
                budgetDetailState.update { it.copy(networkState = NetworkState.Error) }
            }
    }

    /**
     * Copies the selected chip's month name, its limit (into a copy of the budget) and its
     * remaining balance into state, but only when a chip is selected and has a limit; the refresh
     * is emitted either way.
     */
    internal suspend fun applyBudgetAmount() {

        val selectedFilter = budgetDetailState.value.selectedChip
        val limit = budgetDetailState.value.selectedChip?.limit
        if (selectedFilter != null && limit != null) {
            state =
                state.copy(
                    budgetTitle = selectedFilter.monthName,
                    budget = state.budget?.let { BudgetEntity.copyWithLimit(it, limit) },
                    budgetBalance = selectedFilter.balance.toDouble()
                )
        }

        refreshEvents.emit(true)
    }

    private suspend fun getMainCategoriesForBudget(): List<TransactionCategoryEntity> {

        // If state.budget or its main category list is null, filteredCategories is null, the ==
        // true check rejects every category, and the result is an empty list.
        val filteredCategories = state.budget?.mainCategories?.let { categories ->
            categories.map { it.id }
        }

        val categories = getTransactionMainCategoriesUseCase.transactionCategoryRepository.getCategories()
            .filter { category ->
                filteredCategories?.contains(category.categoryId) == true
            }
        return categories
    }

    private suspend fun getSubCategoriesForBudget(): List<TransactionCategoryEntity> {

        val filteredCategories = state.budget?.subCategories?.let { categories ->
            categories.map { it.id }
        }

        // Follows the same rule as getMainCategoriesForBudget, but matches the budget's sub
        // category ids against the sorted sub category list.
        val categories = getTransactionSubCategoriesUseCase.getSortedCategories()
            .filter { category ->
                filteredCategories?.contains(category.categoryId) == true
            }
        return categories
    }

    suspend fun updateDiscreetMode(enabled: Boolean) {

        // Runs the assignment in the view model's coroutine context. No refresh is emitted here,
        // so the rows show the new flag only after the next refresh event.
        withContext(viewModelScope.coroutineContext) {
            state =
                state.copy(isDiscreetModeEnabled = enabled)
        }
    }

    /**
     * handleSingleCategory passes a category id here. The id is used for the selection sets, for
     * the fetch and, through the returned entity, for the cache key. Nothing happens unless a chip
     * with parseable dates and a month name is selected.
     */
    internal suspend fun loadTransactions(budgetId: String) {

        val selectedBudget = budgetDetailState.value.selectedChip
        val startDate = selectedBudget?.startDate?.parseDateLenient()
        val endDate = selectedBudget?.endDate?.parseDateLenient()
        val internalIds = state.budget?.internalAccountIds.orEmpty()
        val externalIds = state.budget?.externalAccountIds.orEmpty()
        val monthName = selectedBudget?.monthName

        if (startDate == null || endDate == null || monthName == null) {
            return
        }

        // Update the select category state
        updateSelectedSubCategory(budgetId, true)
        // The id moves from the main selection to the in-flight sub selection, and it is added
        // only when state.expandedCategories does not already contain it.
        updateSelectedMainCategory(budgetId, false)

        // Everything inside, including toInt, is caught here, so a non-numeric id ends in
        // onFailure just like a failed request. The sub selection is cleared after this block in
        // both cases, so it lasts only as long as the fetch.
        runCatching {

            val timespan = TimeSpan(
                startDate,
                endDate,
                TimeSpanType.CUSTOM
            )
            val filter = AnalysisFilter(
                timespan,
                internalIds,
                externalIds
            )

            // The fetch covers the selected chip's date range as a custom time span and is limited
            // to the budget's internal and external account ids, which are empty lists when the
            // budget or its ids are null.
            val historyEntity = requestTransactionsOfCategoryUseCase.repository.fetchAnalysisForContract(
                budgetId.toInt(),
                filter
            )

            // A null result adds nothing. An older entry for the same category, month and accounts
            // is replaced, since lookups take the first match.
            historyEntity?.let {
                historyEntries.removeAll { entry ->
                    entry.categoryTransactionsEntity.categoryId == it.categoryId &&
                        entry.monthName == monthName &&
                        entry.internalIds == internalIds &&
                        entry.externalIds == externalIds
                }
                historyEntries.add(
                    TransactionDataSet(
                        it,
                        monthName,
                        internalIds,
                        externalIds
                    )
                )
            }

            // Updates the categories & transaction list
            updateCategoryTotals()
        }.onFailure {

            // If something goes wrong adjust the state again
            updateSelectedSubCategory(budgetId, false)
            updateSelectedMainCategory(budgetId, true)
        }

        // Removes the category from the selected sub categories
        updateSelectedSubCategory(budgetId, false)
    }

    /**
     * Turns each history budget into a month chip and skips any budget that lacks either date. A
     * chip is marked selected when its historyId equals the currently selected chip's id, so the
     * selection survives a reload.
     */
    private fun updateHistory(budgetEntities: List<BudgetEntity>) {

        val entry = budgetEntities.mapNotNull { budgetEntity ->

            val startDate = budgetEntity.startDate ?: return@mapNotNull null
            val endDate = budgetEntity.endDate ?: return@mapNotNull null

            MonthTimeFilter(
                startDate = startDate,
                endDate = endDate,
                id = budgetEntity.historyId,
                monthName =
                    budgetEntity.startDate
                        ?.parseDateLenient()
                        ?.formatFullMonth()
                        .toString(),
                balance = budgetEntity.amountRemaining,
                limit = budgetEntity.limit,
                isSelected =
                    budgetDetailState.value.selectedChip?.id == budgetEntity.historyId,
                budgetCategoryBalances =
                    budgetEntity.mainCategories.orEmpty() +
                        budgetEntity.subCategories.orEmpty()
            )
        }

        budgetDetailState.update { filters ->
            filters.copy(
                chipList = entry
            )
        }

        // The totals are rebuilt in a separate coroutine, so updateHistory returns before the
        // category map reflects the new chips.
        viewModelScope.launch {
            updateCategoryTotals()
        }
    }

    /**
     * Updates the displayed categories for each budget.
     *
     */
    internal suspend fun updateCategoryTotals() {
        // With no budget or no selected month, the category map is left unchanged and no refresh
        // is emitted.
        val budget = state.budget ?: return
        val monthName = budgetDetailState.value.selectedChip?.monthName ?: return

        val updatedCategories = mainCategories
            .mapNotNull { category ->
                val categoryId = category.categoryId ?: return@mapNotNull null
                // A chip balance of "12.50" for the category's id yields 12.5. A category with no
                // matching balance entry, or with one that does not parse, gets 0.0 and is sorted
                // to the end below.
                val balance = budgetDetailState.value.selectedChip
                    ?.budgetCategoryBalances
                    ?.firstOrNull { it.id == categoryId }
                    ?.balance
                    ?.toDoubleOrNull()
                    ?: 0.0

                // Each category is paired with the transactions of the first cached entry for the
                // same category, month and budget account ids, or with an empty list when nothing
                // was fetched.
                TransactionCategoryDataSet(
                    entity = category,
                    balance = balance
                ) to historyEntries
                    .firstOrNull {
                        it.categoryTransactionsEntity.categoryId == categoryId &&
                            it.monthName == monthName &&
                            it.internalIds == budget.internalAccountIds &&
                            it.externalIds == budget.externalAccountIds
                    }
                    ?.categoryTransactionsEntity?.transactions
                    .orEmpty()
            }
            .toMap()

        // Zero-balance categories go after the others, each group in its original order, because
        // toMap and + keep insertion order. For example, A 0.0, B 12.5, C 0.0 comes out as B, A,
        // C.
        val (zeroBalanceCategories, nonZeroBalanceCategories) = updatedCategories.toList().partition { (category, _) ->
            category.balance == 0.0
        }
        val sortedCategories = nonZeroBalanceCategories.toMap() + zeroBalanceCategories.toMap()

        state = state.copy(categoriesTransactionMap = sortedCategories)

        refreshEvents.emit(true)
    }

    // Updates the selected category if was reset or selected
    private suspend fun updateSelectedMainCategory(
        categoryId: String,
        shouldUpdate: Boolean
    ) {
        // Adding does not check whether the id is already in the list, so it can appear twice.
        // Removal filters out every occurrence.
        if (shouldUpdate && state.expandedCategories.contains(categoryId).not()) {
            selectedMainCategoryIds.emit(selectedMainCategoryIds.value + categoryId)
        }
        if (shouldUpdate.not()) {
            selectedMainCategoryIds.emit(
                selectedMainCategoryIds.value.filter { it != categoryId }
            )
        }
    }

    // Updates the selected category if was reset or selected
    private suspend fun updateSelectedSubCategory(
        categoryId: String,
        shouldUpdate: Boolean
    ) {
        if (shouldUpdate && state.expandedCategories.contains(categoryId).not()) {
            selectedSubCategoryIds.emit(selectedSubCategoryIds.value + categoryId)
        }
        if (shouldUpdate.not()) {
            selectedSubCategoryIds.emit(
                selectedSubCategoryIds.value.filter { it != categoryId }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // The args come from the bundle passed in, and the budget id is parsed with toInt for
        // observeBudget; reloadBudget runs for each budget the repository emits for as long as the
        // collection lasts.
        val args = BudgetDetailArgs.fromBundle(savedInstanceState)

        viewModelScope.launch {
            // budgetId is set before the collection starts, because loadBudgetHistory, triggered
            // from onResumed, returns early while it is null.
            budgetId = args.budgetId
            getBudgetByIdFlowUseCase.budgetRepository.observeBudget(args.budgetId.toInt()).collect { budget ->
                reloadBudget(budget)
            }
        }
    }

    override fun onResumed() {
        super.onResumed()

        viewModelScope.launch {
            // Emits true as the settings flag, so every resume reloads the month history.
            categoryLoadEvents.emit(true)
        }
    }

    /** Runs one step of the screen's actions on this view model. */
    suspend fun dispatch(action: BudgetDetailAction) = action.run(this)
}
