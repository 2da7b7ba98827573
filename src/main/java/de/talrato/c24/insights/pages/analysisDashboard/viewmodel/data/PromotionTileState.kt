/*
 * Promotion tile section state; currentDate defaults to the moment each instance is built without
 * one, because Kotlin evaluates Date() on every construction.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data

import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity
import java.util.Date

data class PromotionTileState(
    val promotionTiles: List<PromotionTileEntity> = emptyList(),
    val showPromotionTiles: Boolean = true,
    val appVersion: Int? = null,
    val currentDate: Date = Date(),
    val arePromoTilesLoading: Boolean = false
)
