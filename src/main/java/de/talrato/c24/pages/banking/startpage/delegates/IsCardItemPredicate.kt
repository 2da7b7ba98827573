/*
 * Adapter predicate that matches NotificationEntryData items and ignores the list and index.
 */
package de.talrato.c24.pages.banking.startpage.delegates

class IsCardItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<Any?>,
        index: Int,
    ): Boolean = item is NotificationEntryData
}
