/*
 * Holds whether the intro promotion tile is shown, plus its optional deep link and id.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data

data class AnalysisIntroPromotionTileState(
    val showIntroPromotionTile: Boolean = false,
    val introPromotionDeeplink: String? = null,
    val introPromotionId: Long? = null
)
