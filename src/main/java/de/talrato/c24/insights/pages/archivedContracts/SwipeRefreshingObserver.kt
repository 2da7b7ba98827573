package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2

/**
 * Shows or hides the refresh indicator of the layout.
 *
 * @property binding the relevant [RecurringTransactionsBinding2]
 */
class SwipeRefreshingObserver(private val binding: RecurringTransactionsBinding2) : (Boolean?) -> Unit {
    /**
     * Updates the refresh indicator.
     *
     * @param it whether the layout is refreshing.
     */
    override fun invoke(it: Boolean?) {
        // The value must not be null, because a null throws NullPointerException before the
        // indicator changes.
        binding.swipeRefreshLayout.isRefreshing = it!!
    }
}
