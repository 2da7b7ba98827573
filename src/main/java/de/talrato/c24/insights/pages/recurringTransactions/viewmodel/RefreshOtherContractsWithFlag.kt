/*
 * Forwards the flag straight to loadContracts; no SSO refresh happens here.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

internal suspend fun RecurringTransactionsViewModel.refreshOtherContractsWithFlag(shouldFetch: Boolean) {
    val viewModel = this
    viewModel.loadContracts(shouldFetch)
}
