/*
 * Sends the current budget data to budgetEvents before calling popBackStackTo. Collectors
 * therefore get the data before the navigation call runs.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the budget data and navigates back.
 */
class EmitBudgetAndNavigateContinuation(
    private val viewModel: BudgetCategorySelectionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.budgetEvents.emit(viewModel.budgetData)
        viewModel.navigationDelegate.popBackStackTo()
    }
}
