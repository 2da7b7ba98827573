/*
 * Suspending callback that sets the swipe-to-refresh indicator to each emitted refreshing value.
 */
package de.talrato.c24.insights.pages.budgets.detail

import de.talrato.c24.insights.databinding.SecurityHistoryBinding

class RefreshingCollector(
    private val binding: SecurityHistoryBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(refreshing: Boolean) {
        binding.swipeToRefresh.isRefreshing = refreshing
    }
}
