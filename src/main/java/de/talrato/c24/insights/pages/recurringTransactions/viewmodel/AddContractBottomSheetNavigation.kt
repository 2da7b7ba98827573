package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

context(viewModel: RecurringTransactionsViewModel)
internal suspend fun addContractBottomSheetNavigation() {
    viewModel.insightsNavigationDelegate.navigateToAddContractBottomSheet(false)
}
