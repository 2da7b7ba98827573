/*
 * A suspending action that asks the view model's insights navigation delegate to open the archived
 * contracts; the scope is ignored.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class NavigateToArchivedContractsAction(val viewModel: RecurringTransactionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.insightsNavigationDelegate.navigateToArchivedContracts()
    }
}
