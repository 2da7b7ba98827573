/*
 * Image footer; PromotionTileBinder falls back to a default drawable when fallbackIfUrlNull is
 * null.
 */
package de.talrato.c24.base.delegates.promotionTile

internal data class ImageIcon(
    val image: String?,
    val fallbackIfUrlNull: Int? = null
) : PromotionIcon()
