/*
 * Handles dismissing an analysis dashboard promotion tile, and can be called as a suspend function
 * whose scope argument is ignored. Tile "0" is hidden through a visibility flag, and its dismiss
 * event is tracked only once, guarded by a stored marker. Any other id, null included, is tracked
 * on every dismissal and then removed through the promotion tiles repository.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

internal class AnalysisPromotionTileDismissAction(
    private val tileId: String?,
    private val viewModel: AnalysisDashboardViewModel,
    private val dismissDelay: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (tileId == "0") {
            viewModel.setShowAnalysisPromotionTileFlagUseCaseImpl.setPromoVisible(false)

            // The check and the marker use the same event name; changing only one of them would
            // send this event on every dismissal.
            if (viewModel.wasAnalysisDashboardEventAlreadyTrackedUseCase.repository.isEventTracked(
                    "analysisInfoPromotionTileDismiss"
                ).not()
            ) {
                trackMatomoEvent(
                    viewModel.getTracker(),
                    category = "analysisDashboard",
                    action = "clickOnce",
                    name = "analysisInfoPromotionTileDismiss"
                )
                viewModel.setDashboardEventWasTrackedUseCase.repository.setEventTracked("analysisInfoPromotionTileDismiss")
            }
        } else {
            // A null id gives the bare event name, while id "7" gives
            // analysisPromotionTileDismiss7.
            val event = if (tileId != null) {
                "analysisPromotionTileDismiss$tileId"
            } else {
                "analysisPromotionTileDismiss"
            }
            trackMatomoEvent(
                viewModel.getTracker(),
                category = "analysisDashboard",
                action = "click",
                name = event
            )
            viewModel.promotionTilesRepository.dismissPromotionTile(dismissDelay)
        }
    }
}
