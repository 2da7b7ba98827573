/*
 * Matches adapter rows whose item is an EmptyItemDiff, ignoring the list and position.
 */
package de.talrato.c24.insights.delegates

internal class ItemTypeMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is EmptyItemDiff
}
