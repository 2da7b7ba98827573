package de.talrato.c24.base.data.promotionTiles

/**
 * Filters to keep only items without androidVersion or with androidVersion <= maxValue
 */
class PromotionTileMaxValueFilter(
    private val maxValue: Int,
) : (PromotionTileEntity) -> Boolean {
    /**
     * A missing or empty androidVersion always passes, e.g. "12" with maxValue 12 passes.
     */
    override fun invoke(entity: PromotionTileEntity): Boolean {
        val androidVersion = entity.androidVersion
        // A non-numeric androidVersion makes toInt throw.
        return androidVersion.isNullOrEmpty() || androidVersion.toInt() <= maxValue
    }
}
