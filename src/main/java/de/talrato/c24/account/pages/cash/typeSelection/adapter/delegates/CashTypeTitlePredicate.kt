/*
 * Matches only CashTypeTitleData items; the list and the position play no part.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

class CashTypeTitlePredicate : (Any, List<*>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<*>, position: Int): Boolean {
        return item is CashTypeTitleData
    }
}
