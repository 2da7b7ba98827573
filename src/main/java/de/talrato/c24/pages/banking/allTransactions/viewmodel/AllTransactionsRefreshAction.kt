/*
 * Packages a refresh of the all-transactions list as a suspend callable that asks the view model's
 * list component model to refresh.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

class AllTransactionsRefreshAction(private val viewModel: AllTransactionsViewModel) {
    suspend operator fun invoke() {
        viewModel.allTransactionsListComponentModel.refresh()
    }
}
