/*
 * Syncs and reloads the all-transactions list, returning what that call returns.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

internal class RefreshHistoryJob(
    private val viewModel: AllTransactionsViewModel
) {
    suspend operator fun invoke() = viewModel.allTransactionsListComponentModel.syncAndReload()
}
