package de.talrato.c24.insights.pages.budgets.detail.viewmodel

private suspend fun BudgetDetailViewModel.reloadBudgetsAndUpdate() {
    // Category totals are updated first, then the budget amount is applied.
    updateCategoryTotals()
    applyBudgetAmount()
}

/** Recomputes the category totals and the budget amount, as [reloadBudgetsAndUpdate] does. */
object ReloadBudgetsAndUpdate : BudgetDetailAction {
    override suspend fun run(viewModel: BudgetDetailViewModel) = viewModel.reloadBudgetsAndUpdate()
}
