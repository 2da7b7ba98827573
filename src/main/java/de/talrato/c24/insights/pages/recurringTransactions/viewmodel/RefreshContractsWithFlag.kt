/*
 * Forwards the flag straight to refreshSsoState; no contract loading happens here.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

internal suspend fun RecurringTransactionsViewModel.refreshContractsWithFlag(shouldFetch: Boolean) {
    val viewModel = this
    viewModel.refreshSsoState(shouldFetch)
}
