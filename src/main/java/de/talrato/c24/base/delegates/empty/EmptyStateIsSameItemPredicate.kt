/*
 * Accepts an item whenever it is an empty state tile, regardless of list or index.
 */
package de.talrato.c24.base.delegates.empty

class EmptyStateIsSameItemPredicate : (Any?, MutableList<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: MutableList<Any>, index: Int) =
        item is EmptyStateTileDelegateData
}
