/*
 * Matches list items that are MoneyTransferQuickActionsData; position and list are ignored.
 */
package de.talrato.c24.pages.more.delegates

class MoneyTransferStateMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, index: Int): Boolean =
        item is MoneyTransferQuickActionsData
}
