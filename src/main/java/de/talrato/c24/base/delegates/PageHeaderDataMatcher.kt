/*
 * Matches any item that is a PageHeaderDelegateData, ignoring the list and position.
 */
package de.talrato.c24.base.delegates

internal class PageHeaderDataMatcher : (Any?, MutableList<out Any>, Int) -> Boolean {

    override fun invoke(
        item: Any?,
        items: MutableList<out Any>,
        pos: Int
    ): Boolean {
        return item is PageHeaderDelegateData
    }
}
