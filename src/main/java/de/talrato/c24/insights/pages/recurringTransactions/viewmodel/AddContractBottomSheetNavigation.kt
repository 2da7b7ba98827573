/*
 * Opens the add-contract bottom sheet through the insights navigation delegate, passing false.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

internal suspend fun RecurringTransactionsViewModel.addContractBottomSheetNavigation() {
    val viewModel = this
    viewModel.insightsNavigationDelegate.navigateToAddContractBottomSheet(false)
}
