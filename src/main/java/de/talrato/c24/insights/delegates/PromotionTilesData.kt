package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

/**
 * The dashboard's row of promotion tiles, shown as one list item. While isLoading the row shows
 * a spinner in place of its page indicator.
 */
data class PromotionTilesData(
    val isLoading: Boolean,
    val promotionTiles: List<DiffItem>,
) : DiffItem {
    /** There is one such row, so any other promotion row is the same item. */
    override fun isItemTheSame(other: Any?): Boolean = other is PromotionTilesData
}
