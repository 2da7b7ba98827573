/*
 * Loads one page of a partner's transactions and mirrors the request's progress in the shared
 * TopCompaniesState. Before the call it raises the loading flag, clears the error flag and
 * redraws; afterwards it writes the outcome and redraws again. The class is itself a suspend
 * function of a CoroutineScope, and the caller's scope decides through isActive whether those
 * later updates happen.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

import de.talrato.c24.insights.data.analysis.data.AnalysisPartner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class LoadMoreTransactionsCoroutine(
    private val owner: TopCompaniesViewModel,
    private val partner: AnalysisPartner,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val state = owner.getTopCompaniesState()
        state.moreTransactionsLoading = true
        state.isTransactionsLoadingError = false
        owner.updateItems()
        try {
            val success = owner.topCompaniesTransactionsRepository.loadTopCompanies(
                partner.partnerId,
                page,
                pageSize,
                state.selectedTimeSpan
            )
            // When the scope is no longer active, the update is skipped and
            // moreTransactionsLoading stays true in the shared state.
            if (scope.isActive) {
                state.isTransactionsLoadingError = !success
                state.moreTransactionsLoading = false
                owner.updateItems()
            }
        } catch (e: Throwable) {
            // An exception sets the error flag; it clears loading and is always rethrown to the
            // caller.
            if (scope.isActive) {
                state.isTransactionsLoadingError = true
                state.moreTransactionsLoading = false
                owner.updateItems()
            }
            throw e
        }
    }
}
