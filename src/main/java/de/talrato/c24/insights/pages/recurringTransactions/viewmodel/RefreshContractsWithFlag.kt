package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

context(viewModel: RecurringTransactionsViewModel)
/**
 * Delegates to refreshSsoState. refreshOtherContractsWithFlag reloads the contracts.
 */
internal suspend fun refreshContractsWithFlag(shouldFetch: Boolean) {
    viewModel.refreshSsoState(shouldFetch)
}
