package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

context(viewModel: RecurringTransactionsViewModel)
/**
 * Calls loadContracts directly, as the counterpart of refreshContractsWithFlag.
 */
internal suspend fun refreshOtherContractsWithFlag(shouldFetch: Boolean) {
    viewModel.loadContracts(shouldFetch)
}
