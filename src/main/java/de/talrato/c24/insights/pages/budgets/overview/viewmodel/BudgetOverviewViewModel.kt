/*
 * Backs the budgets overview screen by merging the repository's budget stream, a sorting flow and
 * the discreet-mode setting into one eagerly shared list state, and by handling navigation to
 * create or edit a budget. Each mutable flow stays internal or private, and the UI reads a
 * read-only view of it. onCreate reads the entry arguments, which may lead straight to budget
 * creation, and then sets the create-availability flag from app config. currentState supplies the
 * budgets for the edit lookup, the missing-label check and the first list shown.
 */
package de.talrato.c24.insights.pages.budgets.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.insights.data.analysis.data.BudgetOverviewTarget
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetAccountLabelUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetDetailUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetUpdateUseCase
import de.talrato.c24.insights.data.budgets.BudgetData
import de.talrato.c24.insights.datamanagers.BudgetOverviewDataManager
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.budgets.overview.BudgetOverviewFragmentArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class BudgetOverviewViewModel(
    application: Application,
    internal val budgetOverviewDataManager: BudgetOverviewDataManager,
    internal val requestBudgetsOverviewUseCase: BudgetDetailUseCase,
    internal val insightsNavigationDelegate: Navigator,
    val navigationDelegate: AppNavigator,
    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    getBudgetsOverviewUseCase: BudgetUpdateUseCase,
    private val getBudgetAccountNamesUseCase: BudgetAccountLabelUseCase
) : BasePageViewModel(application) {

    override var trackingScreen: String = "budgetsOverview"

    internal val _budgetId: MutableStateFlow<Double?> = MutableStateFlow(null)
    val budgetIdFlow = _budgetId.asStateFlow()

    internal val _budgetDetailData: MutableStateFlow<Double?> = MutableStateFlow(null)
    val budgetDataFlow = _budgetDetailData.asStateFlow()

    internal val _loading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    internal val _error = MutableStateFlow(false)
    internal val isErrorFlow = _error.asStateFlow()

    internal val sortingFlow = MutableStateFlow(NetworkState.None)
    /**
     * Read while uiState is initialised, so it must be declared above uiState; the first overview
     * is built from a default BudgetOverviewState().
     */
    internal var currentState: BudgetOverviewState = BudgetOverviewState()

    internal val _isRefreshing = MutableStateFlow(false)
    internal val isRefreshingFlow = _isRefreshing.asStateFlow()

    internal val isSubmittingFlow = MutableStateFlow(false)
    internal val isSubmittingFlowFlow = isSubmittingFlow.asStateFlow()

    private val isCreateBudgetsAvailable = MutableStateFlow(true)
    internal val isCreateBudgetsAvailableFlow = isCreateBudgetsAvailable.asStateFlow()

    fun setRefreshing(enabled: Boolean) {
        // The update runs in a coroutine on viewModelScope, so the refreshing state may not have
        // changed yet when this call returns.
        viewModelScope.launch(block = LoadingStateUpdater(this@BudgetOverviewViewModel, enabled, null))
    }

    // Ids of budgets whose resolved account label is empty
    suspend fun collectMissingBudgetIds(): List<Int> {
        val missingBudgetIds = mutableListOf<Int>()
        currentState.budgets.forEach { budget ->
            val externalIds = budget.externalAccountIds ?: emptyList()
            val internalIds = budget.internalAccountIds ?: emptyList()
            val accountLabel = getBudgetAccountNamesUseCase.buildAccountLabel(externalIds, internalIds)

            if (accountLabel.isEmpty()) {
                // Ids are collected in the order of currentState.budgets, one entry per budget
                // whose label is empty.
                missingBudgetIds.add(budget.id)
            }
        }
        return missingBudgetIds
    }

    /**
     * combine emits only after each of the three flows has produced a value. Eagerly starts
     * collecting when the view model is created and keeps collecting until viewModelScope is
     * cancelled. Until the first combined value arrives, observers see the overview built from
     * currentState.
     */
    val uiState: StateFlow<List<Any>> = combine(
        getBudgetsOverviewUseCase.repository.observeBudgets(),
        sortingFlow,
        getDiscreetModeEnabledUseCase.localSettingsRepository.discreetModeFlow() as Flow<Boolean>,
        onCombine
    ).stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = budgetOverviewDataManager.buildOverview(currentState)
    )

    override fun onCreate(arguments: Bundle) {
        applyBudgetOverviewEntryPoint(arguments)
        // Recomputed on every onCreate from the app config's visibility check for budget creation,
        // after the entry point has been handled.
        isCreateBudgetsAvailable.value =
            !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisBudgetsCreate)
    }

    internal fun navigateToBudgetCreationIfAllowed() {
        val featureResolver = GlobalContext.get().get<AppConfigRepository>()
        // A true result returns without navigating. A false result opens budget creation with
        // null, so no existing budget is passed.
        if (featureResolver.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.AnalysisBudgetsCreate,
                true,
                false,
                false,
                false
            )
        ) {
            return
        }
        insightsNavigationDelegate.navigateToBudgetCreation(null)
    }

    internal fun navigateToBudgetEdit(budgetId: String) {
        // Ids are compared as strings, so "42" matches budget id 42, while "042" or "42.0" does
        // not.
        val budgetEditData = currentState.budgets
            .find { it.id.toString() == budgetId }
            ?.toBudgetData()

        // If the id is unknown or the conversion gives null, the code only logs at INFO level and
        // does not navigate.
        if (budgetEditData != null) {
            insightsNavigationDelegate.navigateToBudgetCreation(budgetEditData)
        } else {
            logToCrashReporting(
                "[BudgetOverviewViewModel] cannot find budget by id for $budgetId and parse to budgetEditData",
                CrashReportLevel.INFO
            )
        }
    }

    private fun applyBudgetOverviewEntryPoint(arguments: Bundle) {
        val destinationArgs = BudgetOverviewFragmentArgs.fromBundle(arguments)

        // Any entry point other than GoToBudgetCreation leaves onCreate without navigating.
        if (destinationArgs.entryPoint == BudgetOverviewTarget.GoToBudgetCreation) {
            navigateToBudgetCreationIfAllowed()
        }
    }
}
