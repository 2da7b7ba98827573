/*
 * Predicate that keeps only tiles whose type matches the given placement.
 */
package de.talrato.c24.base.data.promotionTiles

/**
 * Filters by key
 */
class PromotionTileKeyFilter(
    private val keySource: PromotionTilePlacement,
) : (PromotionTileEntity) -> Boolean {
    override fun invoke(entity: PromotionTileEntity): Boolean {
        // Comparison is exact and case-sensitive.
        return entity.type == keySource.name
    }
}
