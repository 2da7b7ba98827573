package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

context(viewModel: RecurringTransactionsViewModel)
internal suspend fun compareDslBottomSheetNavigation() {
    viewModel.insightsNavigationDelegate.navigateToCompareDslBottomSheet()
}
