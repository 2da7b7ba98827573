/*
 * Handles a click on the AGB placeholder. It sends a tracking click event first and then opens the
 * legal communication screen through the navigation delegate, with no feature check in between.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

class LegalCommunicationClickHandler(private val viewModel: AnalysisDashboardViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Satisfies the suspend (CoroutineScope) -> Unit type; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        trackMatomoEvent(
            viewModel.tracker, "analysisDashboard",
            "click",
            "analysisAgbPlaceholderClicked"
        )
        viewModel.navigationDelegate.navigateToLegalCommunication()
    }
}
