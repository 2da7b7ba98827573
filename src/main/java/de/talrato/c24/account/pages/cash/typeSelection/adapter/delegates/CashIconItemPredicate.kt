/*
 * Matches only CashIconData items, ignoring the surrounding list and the position.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

class CashIconItemPredicate : (Any, List<*>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<*>, position: Int): Boolean {
        return item is CashIconData
    }
}
