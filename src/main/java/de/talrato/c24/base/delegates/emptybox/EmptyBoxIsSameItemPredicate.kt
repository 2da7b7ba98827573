package de.talrato.c24.base.delegates.emptybox

/**
 * Matches any EmptyBoxDelegateData; the list and index are ignored.
 */
class EmptyBoxIsSameItemPredicate : (Any?, MutableList<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: MutableList<Any>, index: Int) =
        item is EmptyBoxDelegateData
}
