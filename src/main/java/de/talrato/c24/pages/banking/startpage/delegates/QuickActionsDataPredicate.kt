/*
 * Decides by item type alone; list and position are unused and null never matches.
 */
package de.talrato.c24.pages.banking.startpage.delegates

// Matches QuickActionsData items.
object QuickActionsDataPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int) =
        item is QuickActionsData
}
