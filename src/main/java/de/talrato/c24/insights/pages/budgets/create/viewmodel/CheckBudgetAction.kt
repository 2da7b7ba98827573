/*
 * Suspend action whose whole work is calling the view model's loadAccountsToFilter, adding no
 * state or error handling.
 */
package de.talrato.c24.insights.pages.budgets.create.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CheckBudgetAction(
    private val viewModel: BudgetCreateViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAccountsToFilter()
    }
}
