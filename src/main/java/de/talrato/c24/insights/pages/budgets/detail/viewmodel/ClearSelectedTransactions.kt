package de.talrato.c24.insights.pages.budgets.detail.viewmodel

private fun BudgetDetailViewModel.clearSelectedTransactions() {
    // Only the selection is reset; nothing is reloaded here.
    categoryNames.value = emptyList()
}
