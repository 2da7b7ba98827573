/*
 * Marks each tracked item as seen in the promotion tiles repository, one suspending call after
 * another.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

internal class MapPromotionIds(private val viewModel: AnalysisDashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.trackedItems.forEach {

           viewModel.promotionTilesRepository.markPromotionTileSeen(it)

        }
    }
}
