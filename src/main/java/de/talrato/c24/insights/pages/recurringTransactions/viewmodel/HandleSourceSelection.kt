package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import de.talrato.c24.base.enums.DashboardPageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

context(viewModel: RecurringTransactionsViewModel)
private suspend fun CoroutineScope.handleSourceSelection(forceRefresh: Boolean, source: DashboardPageSource?) {
    // This is set before the connection check, so it holds forceRefresh even when nothing loads.
    viewModel.isRefreshing = forceRefresh
    val isBankConnected = viewModel.kontoManagerRepository.hasConnectedAccounts()
    if (!isBankConnected) {
        return
    }
    // Bottom-bar and comparison sources refresh SSO only, and onboarding only loads contracts. Any
    // other source, or null, launches both concurrently.
    when (source) {
        DashboardPageSource.BANK_ACCOUNTS_BOTTOM_BAR,
        DashboardPageSource.BANK_ACCOUNTS_COMPARISON,
        -> {
            viewModel.refreshSsoState(forceRefresh)
        }

        DashboardPageSource.BANK_ACCOUNTS_ONBOARDING -> {
            viewModel.loadContracts(forceRefresh)
        }

        else -> launch { viewModel.refreshSsoState(forceRefresh) }
            .also { launch { viewModel.loadContracts(forceRefresh) } }
    }
}
