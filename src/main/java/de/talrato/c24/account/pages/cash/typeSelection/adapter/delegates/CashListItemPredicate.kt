/*
 * Matches only CashTypeListData items; the list and position arguments are ignored.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

internal class CashListItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, position: Int) = item is CashTypeListData
}
