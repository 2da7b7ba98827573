/*
 * Opens the details of one contract draft, passing its id unchanged to the insights navigation
 * delegate.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

internal suspend fun RecurringTransactionsViewModel.contractDraftDetailsNavigation(draftId: String) {
    val viewModel = this
    viewModel.insightsNavigationDelegate.navigateToContractDraftDetails(draftId)
}
