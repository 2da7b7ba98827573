/*
 * Collects the view model's refresh events for as long as the calling coroutine runs, handing each
 * one to a DelayedActionCollector built around the given binding.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import de.talrato.c24.insights.databinding.AddContractBinding
import de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel.FinancialCategoryTransactionsViewModel
import kotlinx.coroutines.CoroutineScope

class TransactionsFlowObserver(
    private val viewModel: FinancialCategoryTransactionsViewModel,
    private val binding: AddContractBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshEventsFlow
            .collect(DelayedActionCollector(binding))
    }
}
