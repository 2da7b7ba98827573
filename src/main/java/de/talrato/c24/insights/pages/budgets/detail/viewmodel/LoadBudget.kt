/*
 * Loads a budget by passing its id straight to loadTransactions.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

internal suspend fun BudgetDetailViewModel.loadBudget(budgetId: String) {
    loadTransactions(budgetId)
}
