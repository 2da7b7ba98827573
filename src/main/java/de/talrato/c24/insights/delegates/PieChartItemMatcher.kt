/*
 * Matches list items for the pie chart delegate by type, ignoring list and position.
 */
package de.talrato.c24.insights.delegates

class PieChartItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is PieChartDelegateData
    }
}
