package de.talrato.c24.insights.pages.budgets.create.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs after a refresh: pushes the (re)loaded budget's fields to the view.
 */
internal class AfterRefreshAction(
    private val viewModel: BudgetCreateViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadBudgetStateCollector(viewModel).invoke(scope)
    }
}
