/*
 * Toggles one category id in the categoryNames selection. Deselecting only filters the id out.
 * Selecting also tracks the tap and starts loading transactions for that id in the caller's scope.
 * The command class passes its own invoke scope into the handler, so the handler returns without
 * waiting for that load.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun BudgetDetailViewModel.toggleTransactionSelection(scope: CoroutineScope, categoryId: String) {
    // The new list is built from the old value and assigned once. For example, toggling a on [a,
    // b] gives [b], removing every copy of a, and toggling c on [b] gives [b, c] plus a load for
    // c.
    categoryNames.value = if (categoryNames.value.contains(categoryId)) {
        // Deselect the category if it's already selected
        categoryNames.value.filterNot { it == categoryId }
    } else {
        tracker.trackMatomoEvent(
            "budgetsDetail",
            "click",
            "openBudgetsTransactionsComponent",
        )
        // Select the category and fetch transactions
        scope.launch {
            // The load is launched rather than awaited, so the selection is assigned without
            // waiting for it to finish.
            loadTransactions(categoryId)
        }
        categoryNames.value + categoryId
    }
}

/** Flips the selection of one category, as [toggleTransactionSelection] does. */
class ToggleTransactionSelection(
    private val viewModel: BudgetDetailViewModel,
    private val categoryId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleTransactionSelection(scope, categoryId)
}
