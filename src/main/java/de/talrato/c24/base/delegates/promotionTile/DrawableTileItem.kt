package de.talrato.c24.base.delegates.promotionTile

/**
 * A tile icon taken from a drawable resource; only image sets this item apart from others.
 * (Source form of DrawableTileItem.java, which cannot extend the sealed PromotionIcon.)
 */
data class DrawableTileItem(
    val image: Int
) : PromotionIcon() {

    override fun toString(): String = "Drawable(image=$image)"
}
