package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

context(viewModel: RecurringTransactionsViewModel)
/**
 * Unlike the feedback flow, this leaves the recurring type filter and tracking untouched.
 */
internal fun analysisDashboardNavigation() {
    viewModel.navigationDelegate.navigateToAnalysisDashboard()
}
