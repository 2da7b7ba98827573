/*
 * Opens the vertical transactions screen, filtered by the view model's categoryIds and titled with
 * the localized investment tab string; the scope is unused.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope

internal class NavigateToInvestmentTransactionsAction(val viewModel: RecurringTransactionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val insightsNavigationDelegate = viewModel.insightsNavigationDelegate
        val transactionFilters = viewModel.categoryIds
        val string = viewModel.app.getString(R.string.overview_tab_investment)
        insightsNavigationDelegate.navigateToVerticalTransactions(transactionFilters, string)
    }
}
