/*
 * Passes the refresh flag unchanged to loadBudgetHistory and awaits it.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

internal suspend fun BudgetDetailViewModel.refreshBudgetsWithFlag(shouldRefresh: Boolean) {
    loadBudgetHistory(shouldRefresh)
}
