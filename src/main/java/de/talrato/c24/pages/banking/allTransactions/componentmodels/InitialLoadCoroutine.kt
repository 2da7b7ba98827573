/*
 * Runs two suspending steps in sequence: the scheduled-transaction sync with argument 5, then,
 * only once that returns, the provider status check and refresh.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import kotlinx.coroutines.CoroutineScope

class InitialLoadCoroutine(
    private val viewModel: AllTransactionsComponentModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.requestScheduledTransactionsUseCase.syncTransactions(5)
        viewModel.requestFinApiStatusUseCase.checkAndRefreshProviderStatus()
    }
}
