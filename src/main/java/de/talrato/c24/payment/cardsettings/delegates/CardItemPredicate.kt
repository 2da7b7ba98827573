/*
 * Matches only CardSettingsCardItem instances. The list and position arguments are ignored.
 */
package de.talrato.c24.payment.cardsettings.delegates

class CardItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is CardSettingsCardItem
    }
}
