/*
 * Refreshes the view model's data and then pops its navigation back stack, either when called
 * directly or when run as a coroutine block.
 */
package de.talrato.c24.payment.moneytransfer.base.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.navigation.popBackStackTo

class RefreshAndNavigateCoroutine(
    private val viewModel: MoneyTransferBaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block, e.g. from launchSingleJob. */
    override suspend fun invoke(p1: CoroutineScope) = run()

    /**
     * Not suspending; both calls run in order on the calling thread.
     */
    fun run() {
    viewModel.refreshData()
    viewModel.navigationDelegate.popBackStackTo()
} }
