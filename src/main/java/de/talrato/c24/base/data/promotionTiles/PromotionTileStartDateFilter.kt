package de.talrato.c24.base.data.promotionTiles

import java.util.Date

/**
 * Filters to keep only items without startDate or with startDate before cutoffDate
 */
class PromotionTileStartDateFilter(
    private val cutoffDate: Date,
) : (PromotionTileEntity) -> Boolean {
    /**
     * Strict before: a startDate equal to cutoffDate is rejected.
     */
    override fun invoke(entity: PromotionTileEntity): Boolean {
        return entity.startDate == null || entity.startDate.before(cutoffDate)
    }
}
