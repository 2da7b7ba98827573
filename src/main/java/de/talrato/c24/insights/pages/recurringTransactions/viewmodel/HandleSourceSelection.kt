/*
 * Reloads recurring-transaction data according to the page the user came from. The public
 * extension hands the view model's scope to a private CoroutineScope extension. The
 * HandleSourceSelection function class calls that same extension with whatever scope it is invoked
 * on. Nothing loads unless a bank connection exists.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.enums.DashboardPageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.handleSourceSelection(
    viewModel: RecurringTransactionsViewModel,
    forceRefresh: Boolean,
    source: DashboardPageSource?,
) {
    // This is set before the bank check, so the flag changes even when the function returns early.
    viewModel.isRefreshing = forceRefresh
    val isBankConnected = viewModel.kontoManagerRepository.hasKontomanager()
    if (!isBankConnected) {
        return
    }
    // Bank-account sources only refresh the SSO state and onboarding only loads contracts. A null
    // source, or any other source, does both.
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

/**
 * Reloads the screen for the chosen source; the loads it starts run in the view model's scope.
 */
internal suspend fun RecurringTransactionsViewModel.handleSourceSelection(
    forceRefresh: Boolean,
    selectedSourceType: DashboardPageSource?,
) = viewModelScope.handleSourceSelection(this, forceRefresh, selectedSourceType)

/** Runs [handleSourceSelection] as a launched block. */
internal class HandleSourceSelection(
    private val viewModel: RecurringTransactionsViewModel,
    private val forceRefresh: Boolean,
    private val source: DashboardPageSource?,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.handleSourceSelection(viewModel, forceRefresh, source)
}
