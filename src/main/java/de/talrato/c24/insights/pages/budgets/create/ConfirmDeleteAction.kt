/*
 * A no-argument callback that starts ConfirmDeleteBudgetAction as a coroutine whenever it is
 * invoked.
 */
package de.talrato.c24.insights.pages.budgets.create

import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel
import de.talrato.c24.insights.pages.budgets.create.viewmodel.ConfirmDeleteBudgetAction
import kotlinx.coroutines.launch

class ConfirmDeleteAction(
    private val viewModel: BudgetCreateViewModel,
): () -> Unit {

    override fun invoke() {
        // Running in viewModelScope ties the work to the view model's lifetime rather than the
        // dialog's; null is the second argument.
        viewModel.viewModelScope.launch(block = ConfirmDeleteBudgetAction(viewModel, null))
    }
}
