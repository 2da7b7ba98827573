/*
 * Deletes the budget currently in budgetData after the user confirms. It tracks the click, raises
 * loading and calls the repository with budgetData.id. On a true result it emits a success message
 * to events, pops the back stack past budgetDetailFragment and resets the draft.
 */
package de.talrato.c24.insights.pages.budgets.create.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.popBackStackFirst
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ConfirmDeleteBudgetAction(
    private val viewModel: BudgetCreateViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tracker.trackMatomoEvent("budgetsEdit", "click", "confirmBudgetDelete")
        viewModel.loading.emit(true)
        runCatching {
            // A false result skips the success branch entirely, so the screen and draft stay as
            // they are and only loading drops back.
            if (viewModel.deleteBudgetUseCase.repository.deleteBudget(viewModel.budgetData.id)) {
                viewModel.events.emit(viewModel.textProvider.getString(R.string.budget_deletion_success_message))
                popBackStackFirst(
                    viewModel.navigationDelegate,
                    listOf(R.id.budgetDetailFragment)
                )
                viewModel.budgetData.reset()
            }
        }.onFailure {
            viewModel.errors.emit(Unit)
        }
        // Runs after both success and failure, so loading never stays true once the call returns.
        viewModel.loading.emit(false)
    }
}
