package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import kotlinx.coroutines.CoroutineScope

private suspend fun BudgetDetailViewModel.loadBudgetById(id: String?) {
    // A null id is ignored; nothing is loaded or logged.
    if (id != null) {
        loadTransactions(id)
    }
}

/** Loads the transactions of the budget with [id]; a null id loads nothing. */
class LoadBudgetById(
    private val id: String?,
    private val viewModel: BudgetDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadBudgetById(id)
}
