/*
 * Forwards each value of the view model's loading flag to a LoadingStateCollector, which drives
 * the toolbar's loading animation.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContentCollector(
    private val viewModel: RecurringTransactionsViewModel,
    private val binding: RecurringTransactionsBinding2
) {
    suspend fun collectIn(scope: CoroutineScope) {
        val isLoadingFlow = viewModel.isLoading
        val loadingCollector = LoadingStateCollector(binding, scope)
        // launchIn returns at once, and the job is a child of scope, so cancelling scope stops the
        // collection.
        isLoadingFlow.onEach { loadingCollector(it) }.launchIn(scope)
    }
}
