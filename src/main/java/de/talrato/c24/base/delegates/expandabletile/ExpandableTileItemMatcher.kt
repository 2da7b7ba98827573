/*
 * Accepts only ExpandableTileDelegateData items; the list and position are ignored.
 */
package de.talrato.c24.base.delegates.expandabletile

internal class ExpandableTileItemMatcher : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is ExpandableTileDelegateData
    }
}
