package de.talrato.c24.insights.pages.budgets.detail.viewmodel

private suspend fun BudgetDetailViewModel.reloadBudgets() {
    // Identical to refreshBudgets; both pass true to refreshBudgetsWithFlag.
    refreshBudgetsWithFlag(true)
}
