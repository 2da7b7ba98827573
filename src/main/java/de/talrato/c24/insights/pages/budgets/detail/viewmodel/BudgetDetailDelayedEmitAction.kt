/*
 * Waits 100 milliseconds, then emits on the view model's categoriesUpdated flow to notify its
 * collectors.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import kotlinx.coroutines.delay

internal class BudgetDetailDelayedEmitAction(
    private val viewModel: BudgetDetailViewModel,
) {
    suspend operator fun invoke() {
        delay(100)
        with(viewModel) {
            categoriesUpdated.emit(Unit)
        }
    }
}
