/*
 * Font icon footer; PromotionTileBinder treats a null iconType as regular.
 */
package de.talrato.c24.base.delegates.promotionTile

internal data class FontAwesomeIcon(
    val icon: String,
    val iconType: String?
) : PromotionIcon()
