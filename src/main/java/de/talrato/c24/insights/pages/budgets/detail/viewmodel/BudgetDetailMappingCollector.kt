/*
 * Turns each emitted history detail state into list items through the view model's data manager
 * and passes them downstream, one emission per state.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class BudgetDetailMappingCollector(
    private val downstream: FlowCollector<List<Any>>,
    private val owner: BudgetDetailViewModel,
) : FlowCollector<BudgetHistoryDetailState> {
    override suspend fun emit(value: BudgetHistoryDetailState) {
        downstream.emit(owner.budgetHistoryDataManager.buildStateItems(value))
    }
}
