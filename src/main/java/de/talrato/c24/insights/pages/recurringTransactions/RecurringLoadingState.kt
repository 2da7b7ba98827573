package de.talrato.c24.insights.pages.recurringTransactions

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether the page is loading, read by ContentCollector for the toolbar animation: true while the
 * view model's status is IsLoading, the same test its indexAndLoadingFlow makes.
 */
internal val RecurringTransactionsViewModel.isLoading: Flow<Boolean>
    get() = statusFlow.map { it == NetworkState.IsLoading }
