/*
 * Routes any TileTitleData item to this delegate, ignoring the list and position.
 */
package de.talrato.c24.base.delegates.tileTitle

class TileTitleItemMatcher : ((Any?, List<Any>, Int) -> Boolean) {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean = item is TileTitleData
}
