/*
 * Turns the cached overview entity, the network state and the discreet-mode flag into a
 * BudgetOverviewState kept as currentState, then hands it to
 * budgetOverviewDataManager.buildOverview. The arguments are first written into the view model's
 * mutable flows. Several state fields are then read from isLoadingFlow, sortingFlow,
 * isSubmittingFlowFlow and isRefreshingFlow, not from the arguments. _isRefreshing is true only
 * while loading with no cached entity.
 */
package de.talrato.c24.insights.pages.budgets.overview.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity
import org.koin.core.component.get

/** Builds a new overview state from the combined values and publishes it. **/
internal val BudgetOverviewViewModel.onCombine: suspend (BudgetOverviewEntity?, NetworkState, Boolean) -> List<Any>
    get() = { budgetOverviewEntity, updateSkeleton, isDiscreetModeEnabled ->
        val isCacheAvailable = budgetOverviewEntity != null

        budgetOverviewEntity?.let { entity ->
            _budgetId.value = entity.totalAmountSpending.toDoubleOrNull()
            // A remaining amount that does not parse leaves both values unchanged. For example,
            // "-12.5" sets _loading to false and "0" sets it to true.
            entity.totalAmountRemaining.toDoubleOrNull()?.let {
                _budgetDetailData.value = it
                _loading.value = it >= 0.0
            }
        }
        isSubmittingFlow.value = isDiscreetModeEnabled
        _isRefreshing.value = updateSkeleton.isLoading() && !isCacheAvailable
        currentState = BudgetOverviewState(
            budgets = budgetOverviewEntity?.budgets ?: emptyList(),
            invalidBudgets = collectMissingBudgetIds(),
            isBudgetHealthy = isLoadingFlow.value,
            networkState = sortingFlow.value,
            isDiscreetModeEnabled = isSubmittingFlowFlow.value,
            showSkeleton = isRefreshingFlow.value,
            isCacheAvailable = isCacheAvailable,
            isBudgetDetailActive = !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AnalysisBudgetsDetailView),
        )
        currentState = currentState.copy(invalidBudgets = collectMissingBudgetIds())
        budgetOverviewDataManager.buildOverview(currentState)
    }
