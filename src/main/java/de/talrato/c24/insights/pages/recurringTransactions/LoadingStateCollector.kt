/*
 * Passes a loading flag to the toolbar's loading animation, together with the scope the collection
 * runs in.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2
import kotlinx.coroutines.CoroutineScope

class LoadingStateCollector(
    private val binding: RecurringTransactionsBinding2,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(loading: Boolean) {
        binding.customToolbar.animateLoading(loading, scope)
    }
}
