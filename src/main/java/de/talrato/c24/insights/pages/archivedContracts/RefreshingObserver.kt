/*
 * Mirrors a refreshing flag onto the swipe-refresh spinner: true shows it, and false hides it.
 */
package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2

internal class RefreshingObserver(private val binding: RecurringTransactionsBinding2): (Boolean) -> Unit {
    override fun invoke(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.setRefreshing(isRefreshing)
    }
}
