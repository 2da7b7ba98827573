package de.talrato.c24.base.data.promotionTiles

/**
 * Filters to keep only non-dismissed items.
 */
object PromotionTileVisibilityFilter : (PromotionTileEntity) -> Boolean {
    /**
     * A dismissed tile is always rejected; every other tile passes this filter.
     */
    override fun invoke(entity: PromotionTileEntity): Boolean =
        !entity.isDismissed
}
