/*
 * Matches list items that are StartPageActionCardData, and ignores payloads and position.
 */
package de.talrato.c24.pages.banking.startpage.delegates

class CardItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, payloads: List<Any>, position: Int) = item is StartPageActionCardData
}
