/*
 * Ends the swipe-to-refresh spinner by clearing its refreshing flag.
 */
package de.talrato.c24.pages.banking.allTransactions

import de.talrato.c24.insights.databinding.TransactionsBinding

class RefreshStopper(
    private val binding: TransactionsBinding,
) {
    fun stop() {
        binding.swipeRefresh.isRefreshing = false
    }
}
