package de.talrato.c24.insights.pages.budgets.detail.viewmodel

private suspend fun BudgetDetailViewModel.loadBudgetById(id: String?) {
    // A null id is ignored; nothing is loaded or logged.
    if (id != null) {
        loadTransactions(id)
    }
}
