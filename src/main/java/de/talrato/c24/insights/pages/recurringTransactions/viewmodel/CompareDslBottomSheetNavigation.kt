/*
 * Suspending shortcut that opens the compare bottom sheet through the insights navigation
 * delegate.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

internal suspend fun RecurringTransactionsViewModel.compareDslBottomSheetNavigation() {
    val viewModel = this
    viewModel.insightsNavigationDelegate.navigateToCompareDslBottomSheet()
}
