/*
 * Empties the view model's historyEntries collection in place.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

private fun BudgetDetailViewModel.clearCache() {
    historyEntries.clear()
}
