/*
 * Exposes overview navigation as a no-argument function usable as a callback.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

internal class NavigateToOverviewAction(
    private val viewModel: AllTransactionsViewModel
    ) : () -> Unit {
        override fun invoke() = viewModel.navigationDelegate.navigateToOverview()
    }
