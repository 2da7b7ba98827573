/*
 * Loads budget detail data concurrently. It publishes loading and collapsed states, then starts
 * one budget refresh plus one load per category name in the given scope. After all of them finish,
 * it recomputes totals and the budget amount and emits completion signals.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import de.talrato.c24.signup.composables.promocodeBottomSheet.startAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class BudgetDetailLoadAction(
    private val viewModel: BudgetDetailViewModel,
    private val forceFetch: Boolean,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        with(viewModel) {
            // A forced fetch shows the loader; otherwise the view is collapsed instead.
            loadingFlow.emit(forceFetch)
            collapsedFlow.emit(!forceFetch)

            val jobs = mutableListOf<Deferred<*>>()

            jobs.add(
                coroutineScope.startAsync {
                    refreshBudgetsWithFlag(forceFetch)
                },
            )

            // With three category names, four jobs run: the refresh plus three loads.
            categoryNames.value.forEach { key ->
                jobs.add(
                    coroutineScope.startAsync {
                        loadBudget(key)
                    },
                )
            }

            // Totals and the amount are computed only after every job finishes, so they see
            // complete data; await rethrows a job's failure, which skips every step below.
            jobs.forEach { it.await() }
            updateCategoryTotals()
            applyBudgetAmount()
            collapsedFlow.emit(false)
            loadingFlow.emit(false)
            categoriesUpdated.emit(Unit)
            refreshEvents.emit(true)
        }
    }
}
