package de.talrato.c24.base.data.promotionTiles

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addMinutes

import java.util.Date

/**
 * Filters entries based on their expiry property. If seenDate is null, it means that tile has not been seen yet.
 * So we don't filter out those.
 */
class PromotionTileExpiryFilter(
    private val cutoffDate: Date,
) : (PromotionTileEntity) -> Boolean {
    /**
     * Duration is treated as seconds, and 0 means the tile never expires.
     */
    override fun invoke(entity: PromotionTileEntity): Boolean {
        val duration = entity.duration ?: return true
        val seenDate = entity.seenDate ?: return true
        if (duration == 0L) return true
        // Integer division truncates, e.g. 150 becomes 2 minutes, so 59 expires at seenDate.
        val expireDate = seenDate addMinutes (duration / 60).toInt()
        // Kept only while the cutoff lies strictly before expiry.
        return cutoffDate.before(expireDate)
    }
}
