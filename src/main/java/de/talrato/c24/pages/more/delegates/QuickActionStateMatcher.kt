/*
 * Matches list items that are CardQuickActionsData, ignoring position and list.
 */
package de.talrato.c24.pages.more.delegates

class QuickActionStateMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, index: Int): Boolean =
        item is CardQuickActionsData
}
