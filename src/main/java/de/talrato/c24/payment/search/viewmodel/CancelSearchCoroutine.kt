/*
 * Cancels the search by returning to the previous back stack entry, with navigation to the
 * overview passed as the fallback. Only the SEARCH entry point records a tracking event first,
 * while FILTER just navigates. CancelSearchCoroutine wraps the call as a suspend block that takes
 * a CoroutineScope.
 */
package de.talrato.c24.payment.search.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.search.SearchEntryPoint
import kotlinx.coroutines.CoroutineScope

internal fun SearchTransactionsViewModel.cancelSearchCoroutine() {
    when (searchTransactionData.entryPoint) {
        SearchEntryPoint.SEARCH -> {
            trackMatomoEvent(
                tracker,
                "searchOneAccount",
                "click",
                "cancelSearch"
            )
            // The back navigation is the same as in the FILTER branch, so the tracking call is the
            // only difference between the two.
            navigationDelegate.popBackStackToPreviousEntryOrElse {
                navigationDelegate.navigateBackToOverview(null)
            }
        }

        SearchEntryPoint.FILTER -> {
            navigationDelegate.popBackStackToPreviousEntryOrElse {
                navigationDelegate.navigateBackToOverview(null)
            }
        }
    }
}

/**
 * Runs cancelSearchCoroutine as a job block.
 */
internal class CancelSearchCoroutine(
    private val viewModel: SearchTransactionsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the extension runs directly on the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cancelSearchCoroutine()
}
