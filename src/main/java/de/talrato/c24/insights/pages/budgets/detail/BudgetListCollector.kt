package de.talrato.c24.insights.pages.budgets.detail

class BudgetListCollector(
    private val fragment: BudgetDetailFragment,
) : suspend (List<BudgetDetailItem>) -> Unit {
    override suspend fun invoke(items: List<BudgetDetailItem>) {
        // Each emitted list replaces the items shown by the detail adapter.
        fragment.detailAdapter.submitList(items)
    }
}
