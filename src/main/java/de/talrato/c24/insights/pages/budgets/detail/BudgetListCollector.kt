/*
 * Suspending callback that submits every emitted item list to the fragment's detail adapter.
 */
package de.talrato.c24.insights.pages.budgets.detail

import de.talrato.c24.base.adapter.DiffItem

class BudgetListCollector(
    private val fragment: BudgetDetailFragment,
) : suspend (List<DiffItem>) -> Unit {
    override suspend fun invoke(items: List<DiffItem>) {
        fragment.detailAdapter.submitList(items)
    }
}
