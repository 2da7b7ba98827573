package de.talrato.c24.insights.pages.budgets.detail

class BudgetItemsSubmitter(
    private val fragment: BudgetDetailFragment,
) : suspend (List<MonthTimeFilterListItem>) -> Unit {
    override suspend fun invoke(items: List<MonthTimeFilterListItem>) {
        // Each emission of month chips replaces the history adapter's current list.
        fragment.historyAdapter.submitList(items)
    }
}
