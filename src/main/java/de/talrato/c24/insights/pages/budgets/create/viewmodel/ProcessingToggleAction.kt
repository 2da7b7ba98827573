package de.talrato.c24.insights.pages.budgets.create.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ProcessingToggleAction(
    private val viewModel: BudgetCreateViewModel,
    completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set processing state to start
        viewModel.processing.emit(true)

        // Editing updates the existing budget by id; otherwise a new budget is saved.
        if (viewModel.isEditing) {
            viewModel.updateBudget(budgetId = viewModel.budgetData.id)
        } else {
            viewModel.saveBudget()
        }

        // Set processing state back after the update operation completes
        viewModel.processing.emit(false)
    }
}
