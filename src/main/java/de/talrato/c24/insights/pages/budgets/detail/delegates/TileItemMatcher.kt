/*
 * Accepts an item for this delegate only if it is a TileTextButtonData.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates

internal class TileItemMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, pos: Int): Boolean {
        return item is TileTextButtonData
    }
}
