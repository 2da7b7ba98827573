/*
 * Claims any list item that is a SpaceDelegateData, whatever the list or position.
 */
package de.talrato.c24.base.delegates.space

internal class SpaceItemMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int) =
        item is SpaceDelegateData
}
