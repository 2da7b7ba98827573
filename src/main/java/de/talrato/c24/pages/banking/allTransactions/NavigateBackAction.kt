/*
 * Pops back to the previous back-stack entry through the view model's navigation delegate. If
 * there is none, it falls back to NavigateToOverviewAction.
 */
package de.talrato.c24.pages.banking.allTransactions

import de.talrato.c24.pages.banking.allTransactions.viewmodel.NavigateToOverviewAction

class NavigateBackAction(
    private val fragment: BankingAllTransactionsFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateToOverviewAction(viewModel))
    }
}
