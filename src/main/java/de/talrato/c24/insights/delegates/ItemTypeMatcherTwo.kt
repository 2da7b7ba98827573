/*
 * Matches adapter rows whose item is a BlurrableActionItemData, ignoring the list and position.
 */
package de.talrato.c24.insights.delegates

internal class ItemTypeMatcherTwo : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is BlurrableActionItemData
}
