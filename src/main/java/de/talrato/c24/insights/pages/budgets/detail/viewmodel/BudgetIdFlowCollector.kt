/*
 * Records a budget id on the view model and, when it is numeric, keeps the detail state synced
 * with the repository's budget flow.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BudgetIdFlowCollector(
    private val viewModel: BudgetDetailViewModel,
)  {
    suspend operator fun invoke(budgetIdValue: String) {
        // Set before parsing, so a non-numeric id is still stored.
        viewModel.budgetId = budgetIdValue
        // Only numeric budget ids can be looked up
        budgetIdValue.toIntOrNull()
            ?.let { viewModel.getBudgetByIdFlowUseCase.budgetRepository.observeBudget(it) }
            ?.onEach {
                viewModel.saveBudgetDetailState(it)
            }
            ?.launchIn(viewModel.viewModelScope)
    }
}
