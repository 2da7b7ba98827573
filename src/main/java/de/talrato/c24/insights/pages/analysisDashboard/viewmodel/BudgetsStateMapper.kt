/*
 * Builds the budgets tile state from an optional budget overview and a loading state, adds the
 * view model's two budget feature flags, and stores the result on the view model before returning
 * it.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.BudgetsState

class BudgetsStateMapper(private val viewModel: AnalysisDashboardViewModel) {
    suspend operator fun invoke(budgetOverview: BudgetOverviewEntity?, loadingState: NetworkState): BudgetsState {
        // A null overview or a null budget list both become an empty list, so a state is still
        // produced.
        val budgets = budgetOverview?.budgets.orEmpty()
        viewModel.budgetViewState = BudgetsState(
            isEnabled = viewModel.isBudgetsEnabled,
            networkState = loadingState,
            budgets = budgets,
            isBudgetCreationActive = viewModel.isBudgetsCreateEnabled
        )
        // Returns the stored field, so callers and later readers of budgetViewState share one
        // instance.
        return viewModel.budgetViewState
    }
}
