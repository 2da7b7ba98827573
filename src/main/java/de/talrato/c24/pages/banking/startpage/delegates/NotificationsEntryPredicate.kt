/*
 * Accepts an item for this delegate when it is a DefaultItem; the list and position are ignored.
 */
package de.talrato.c24.pages.banking.startpage.delegates

class NotificationsEntryPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is DefaultItem
    }
}
