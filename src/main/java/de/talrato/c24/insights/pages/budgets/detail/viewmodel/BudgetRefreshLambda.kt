/*
 * Binds one budget id so a refresh reloads that budget's transactions without arguments.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

class BudgetRefreshLambda(
    private val viewModel: BudgetDetailViewModel,
    private val budgetId: String
) {
    suspend operator fun invoke() {
        viewModel.loadTransactions(budgetId)
    }
}
