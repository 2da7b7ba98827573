/*
 * Matches promotion tile items by type alone and ignores the list and the position.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.adapter.DiffItem

class IsTileItemPredicate : (Any, List<DiffItem>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<DiffItem>, position: Int) = item is DashboardPromotionTileData
}
