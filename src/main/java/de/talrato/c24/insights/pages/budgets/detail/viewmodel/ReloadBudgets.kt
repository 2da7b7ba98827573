/*
 * Offers a second command that runs the same call as RefreshBudgets, refreshBudgetsWithFlag(true).
 * Its invoke awaits that call and leaves the passed scope unused.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun BudgetDetailViewModel.reloadBudgets() {
    refreshBudgetsWithFlag(true)
}

/** Reloads the budgets, as [reloadBudgets] does. */
class ReloadBudgets(
    private val viewModel: BudgetDetailViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reloadBudgets()
}
