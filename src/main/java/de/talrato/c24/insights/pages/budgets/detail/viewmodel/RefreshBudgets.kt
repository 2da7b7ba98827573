package de.talrato.c24.insights.pages.budgets.detail.viewmodel

/**
 * Same call as reloadBudgets: always refreshes with the flag set to true.
 */
private suspend fun BudgetDetailViewModel.refreshBudgets() {
    refreshBudgetsWithFlag(true)
}
