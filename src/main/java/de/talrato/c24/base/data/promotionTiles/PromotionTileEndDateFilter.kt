package de.talrato.c24.base.data.promotionTiles

import java.util.Date

/**
 * Filters to keep only items without endDate or with endDate after cutoffDate
 */
class PromotionTileEndDateFilter(
    private val cutoffDate: Date,
) : (PromotionTileEntity) -> Boolean {
    /**
     * Strict after: an endDate equal to cutoffDate is rejected.
     */
    override fun invoke(entity: PromotionTileEntity): Boolean {
        return entity.endDate == null || entity.endDate.after(cutoffDate)
    }
}
