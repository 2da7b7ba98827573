package de.talrato.c24.insights.pages.budgets.detail.viewmodel

/**
 * A step the budget detail screen hands to its view model through [BudgetDetailViewModel.dispatch].
 */
interface BudgetDetailAction {
    suspend fun run(viewModel: BudgetDetailViewModel)
}
