/*
 * Picks the informational delegate for any InformationAccountItemData entry, ignoring the list and
 * position.
 */
package de.talrato.c24.base.delegates.informationalItem

internal class IsInformationalItemMatcher : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is InformationAccountItemData
    }
}
