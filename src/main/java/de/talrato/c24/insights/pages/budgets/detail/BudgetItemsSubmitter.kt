/*
 * Suspending callback that hands each emitted list of diff items to the fragment's history
 * adapter.
 */
package de.talrato.c24.insights.pages.budgets.detail

import de.talrato.c24.base.adapter.DiffItem

class BudgetItemsSubmitter(
    private val fragment: BudgetDetailFragment,
) : suspend (List<DiffItem>) -> Unit {
    override suspend fun invoke(items: List<DiffItem>) {
        fragment.historyAdapter.submitList(items)
    }
}
