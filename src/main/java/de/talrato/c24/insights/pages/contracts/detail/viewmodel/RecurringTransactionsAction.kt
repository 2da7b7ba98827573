package de.talrato.c24.insights.pages.contracts.detail.viewmodel

/**
 * @param viewModel The view model whose navigation delegate is used.
 */
internal class RecurringTransactionsAction(
    private val viewModel: ContractDetailsViewModel,
) {
    operator fun invoke() {
        // Nothing about this contract is passed; all three arguments are null.
        viewModel.navigationDelegate.navigateToRecurringTransactions(null, null, null)
    }
}
