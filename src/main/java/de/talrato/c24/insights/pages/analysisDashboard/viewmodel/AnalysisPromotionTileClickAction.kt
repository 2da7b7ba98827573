package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

internal class AnalysisPromotionTileClickAction(
    private val tileId: String?,
    private val viewModel: AnalysisDashboardViewModel,
    private val sourceId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Tile "0" is tracked only once, every other tile on each click
        if (tileId == "0" &&
            !viewModel.wasAnalysisDashboardEventAlreadyTrackedUseCase.repository.isEventTracked("analysisInfoPromotionTileClick")
        ) {
            trackMatomoEvent(
                viewModel.getTracker(),
                category = "analysisDashboard",
                action = "clickOnce",
                name = "analysisInfoPromotionTileClick"
            )
            // Recorded only after the event is sent, so later clicks on tile "0" skip tracking.
            viewModel.setDashboardEventWasTrackedUseCase.repository.setEventTracked("analysisInfoPromotionTileClick")
        } else if (tileId != "0") {
            // A null tileId drops the suffix; tileId "3" gives "analysisPromotionTileOpen3".
            val event = if (tileId != null) {
                "analysisPromotionTileOpen$tileId"
            } else {
                "analysisPromotionTileOpen"
            }
            trackMatomoEvent(
                viewModel.getTracker(),
                category = "analysisDashboard",
                action = "click",
                name = event
            )
        }
        // Runs for every tile, including tile "0" whose once-only event was already sent.
        // The link goes to the in-app deep link handler (no rule for outside links is known).
        HandleDeepLink(viewModel)(sourceId)
        // Always reset to false once the deep link has been handed off.
        viewModel.contractRecognitionState.emit(false)
    }
}
