/*
 * Reloads the existing budget only when shouldRefresh is true. After that it launches
 * AfterRefreshAction without awaiting it. The launch comes after loadExistingBudget finishes in
 * either case.
 */
package de.talrato.c24.insights.pages.budgets.create.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshAction(
    private val shouldRefresh: Boolean,
    private val viewModel: BudgetCreateViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldRefresh) {
            viewModel.loadExistingBudget()
        }

        viewModel.viewModelScope.launch(block = AfterRefreshAction(viewModel, null))
    }
}
