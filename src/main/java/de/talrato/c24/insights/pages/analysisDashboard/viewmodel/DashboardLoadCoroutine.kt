/*
 * Loads dashboard data as a suspend function object that runs in a given CoroutineScope. It sets
 * the view model's refreshing flag, then fetches only the section matching the page source. When
 * the source is null or any other value, it launches fetches for all four sections in that scope.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.base.enums.DashboardPageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardLoadCoroutine(
    private val viewModel: AnalysisDashboardViewModel,
    private val forceRefresh: Boolean,
    private val pageSource: DashboardPageSource?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set before any fetch starts, so the flag reflects this load's mode while the fetches
        // run.
        viewModel.isRefreshing = forceRefresh

        when (pageSource) {
            DashboardPageSource.RECURRING_ACTIVATION ->
                viewModel.fetchRecurringTransactions(forceRefresh)
            DashboardPageSource.BUDGET_ACTIVATION ->
                viewModel.fetchBudgetsState(forceRefresh)
            DashboardPageSource.TOP_PARTNERS_ACTIVATION ->
                viewModel.fetchTopPartners(forceRefresh)
            DashboardPageSource.CASH_FLOW_ACTIVATION ->
                viewModel.fetchCashFlowDistribution(forceRefresh)
            else -> {
                // No specific source: reload every section in parallel
                scope.launch { viewModel.fetchRecurringTransactions(forceRefresh) }
                scope.launch { viewModel.fetchBudgetsState(forceRefresh) }
                scope.launch { viewModel.fetchTopPartners(forceRefresh) }
                scope.launch { viewModel.fetchCashFlowDistribution(forceRefresh) }
            }
        }
    }
}
