package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

context(viewModel: RecurringTransactionsViewModel)
/**
 * The draftId is passed through as given, without looking the draft up first.
 */
internal suspend fun contractDraftDetailsNavigation(draftId: String) {
    viewModel.insightsNavigationDelegate.navigateToContractDraftDetails(draftId)
}
