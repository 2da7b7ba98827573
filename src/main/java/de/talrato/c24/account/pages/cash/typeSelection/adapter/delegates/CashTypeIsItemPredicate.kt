/*
 * Accepts an item only when it is a CashHeaderItem; the list and index are ignored.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

internal class CashTypeIsItemPredicate : (kotlin.Any?, kotlin.collections.List<kotlin.Any?>, kotlin.Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, index: Int) = item is CashHeaderItem
}
