/*
 * Matches items that are BudgetsDashboardTileDelegateData, ignoring the list and position.
 */
package de.talrato.c24.insights.delegates

class TileTypePredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is BudgetsDashboardTileDelegateData
    }
}
