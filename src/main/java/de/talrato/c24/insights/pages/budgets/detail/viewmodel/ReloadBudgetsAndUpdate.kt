package de.talrato.c24.insights.pages.budgets.detail.viewmodel

private suspend fun BudgetDetailViewModel.reloadBudgetsAndUpdate() {
    // Category totals are updated first, then the budget amount is applied.
    updateCategoryTotals()
    applyBudgetAmount()
}
