/*
 * Mirrors a Boolean refreshing flag onto the swipe-refresh layout's spinner, as a plain function
 * value.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2

class RefreshingObserver2(private val binding: RecurringTransactionsBinding2) : Function1<Boolean, Unit> {
    override fun invoke(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }
}
