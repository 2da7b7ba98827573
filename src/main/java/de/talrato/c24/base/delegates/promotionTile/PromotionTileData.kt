/*
 * Row model for a promotion tile.
 */
package de.talrato.c24.base.delegates.promotionTile

import de.talrato.c24.base.adapter.DiffItem

data class PromotionTileData(
    val id: Long,
    val headerText: String?,
    val bodyText: String?,
    val showDismissButton: Boolean,
    val seen: Boolean,
    val footerIcon: PromotionIcon?,
    val deepLink: String?,
    val key: String? = null,
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        // Compares ids only and throws ClassCastException if other is not PromotionTileData.
        return id == (other as PromotionTileData).id
    }
}
