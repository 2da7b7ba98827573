/*
 * A callback object that navigates to recurring transactions, passing null for all three
 * arguments.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

internal class RecurringTransactionsNavigation(private val viewModel: ContractDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateToRecurringTransactions(null, null, null)
    }
}
