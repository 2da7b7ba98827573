/*
 * Matches an item only when it is EmptyCardsData; list and position are ignored.
 */
package de.talrato.c24.pages.banking.startpage.delegates

internal object StartPageItemMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(items: Any, data: List<Any>, ints: Int) = items is EmptyCardsData
}
