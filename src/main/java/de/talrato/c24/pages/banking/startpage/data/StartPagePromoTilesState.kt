/*
 * Holds promotion tiles with an app version and a date; the default date is taken when the
 * instance is constructed.
 */
package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity
import java.util.Date

data class StartPagePromoTilesState(
    val promotionTiles: List<PromotionTileEntity> = emptyList(),
    val appVersion: Int = 0,
    val currentDate: Date = Date()
)
