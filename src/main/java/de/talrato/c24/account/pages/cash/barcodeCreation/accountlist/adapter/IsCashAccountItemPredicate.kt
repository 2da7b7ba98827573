/*
 * Matches an item to the account row delegate by its type alone; list and position are ignored.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter

class IsCashAccountItemPredicate : (Any, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any?>, position: Int): Boolean {
        return item is CashAccountSelectionData
    }
}
