/*
 * Publishes an id to selectedIdEvents, suspending while that emit suspends.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

private suspend fun BudgetDetailViewModel.emitSelectedId(id: String) {
    selectedIdEvents.emit(id)
}
