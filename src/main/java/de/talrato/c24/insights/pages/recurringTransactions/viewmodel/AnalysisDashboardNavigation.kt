/*
 * Non-suspending shortcut to the analysis dashboard through the general navigation delegate.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

internal fun RecurringTransactionsViewModel.analysisDashboardNavigation() {
    val viewModel = this
    viewModel.navigationDelegate.navigateToAnalysisDashboard()
}
