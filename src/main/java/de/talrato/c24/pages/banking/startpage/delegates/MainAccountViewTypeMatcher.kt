/*
 * Matches an item only when it is StartPageMainAccountData; the list and position are ignored.
 */
package de.talrato.c24.pages.banking.startpage.delegates

internal object MainAccountViewTypeMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(items: Any, data: List<Any>, ints: Int) = items is StartPageMainAccountData
}
