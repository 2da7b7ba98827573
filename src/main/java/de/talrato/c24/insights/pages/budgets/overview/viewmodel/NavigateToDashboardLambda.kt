/*
 * Wraps the navigation delegate's dashboard navigation in a callback that does nothing until it is
 * invoked.
 */
package de.talrato.c24.insights.pages.budgets.overview.viewmodel

internal fun BudgetOverviewViewModel.navigateToAnalysisDashboard(): () -> Unit = {
    navigationDelegate.navigateToAnalysisDashboard()
}
