/*
 * Wraps refreshBudgetsWithFlag(true) as a suspend command whose invoke ignores its scope and
 * awaits the refresh.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import kotlinx.coroutines.CoroutineScope

private suspend fun BudgetDetailViewModel.refreshBudgets() {
    refreshBudgetsWithFlag(true)
}

/** Refreshes the budgets, as [refreshBudgets] does. */
class RefreshBudgets(
    private val viewModel: BudgetDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshBudgets()
}
