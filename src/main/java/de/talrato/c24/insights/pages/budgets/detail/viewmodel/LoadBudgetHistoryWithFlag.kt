package de.talrato.c24.insights.pages.budgets.detail.viewmodel

private suspend fun BudgetDetailViewModel.loadBudgetHistoryWithFlag(shouldRefresh: Boolean) {
    // Passes shouldRefresh through unchanged to loadBudgetHistory.
    loadBudgetHistory(shouldRefresh)
}
