/*
 * On each emission, scrolls the history chip list to the last position counted by the fragment's
 * history adapter. With an empty adapter the target position is -1.
 */
package de.talrato.c24.insights.pages.budgets.detail

import de.talrato.c24.insights.databinding.SecurityHistoryBinding

class ScrollToEndCollector(
    private val binding: SecurityHistoryBinding,
    private val fragment: BudgetDetailFragment,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        binding.historyChipRecyclerView.scrollToPosition(
            fragment.historyAdapter.itemCount - 1,
        )
    }
}
