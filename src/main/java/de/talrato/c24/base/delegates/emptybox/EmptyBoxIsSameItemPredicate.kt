/*
 * Accepts an item whenever it is an EmptyBoxDelegateData, regardless of position.
 */
package de.talrato.c24.base.delegates.emptybox

class EmptyBoxIsSameItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, index: Int) =
        item is EmptyBoxDelegateData
}
