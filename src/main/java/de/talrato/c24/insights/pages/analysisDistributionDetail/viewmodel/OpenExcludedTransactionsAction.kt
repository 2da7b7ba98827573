/*
 * Coroutine block that records the excluded-transactions click with the tracker. It then passes
 * the user uuid, the selected span and a navigation lambda to launchInApplicationScope.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.launchInApplicationScope
import kotlinx.coroutines.CoroutineScope

class OpenExcludedTransactionsAction(
    val viewModel: AnalysisDistributionDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        with(viewModel) {
            trackMatomoEvent(tracker, "analysisBreakdown", "click", "analysisExcludedTransactions")
            launchInApplicationScope(userUuid, selectedTimeSpan, OpenExcludedTransactionsLambda(this))
        }
    }
}
