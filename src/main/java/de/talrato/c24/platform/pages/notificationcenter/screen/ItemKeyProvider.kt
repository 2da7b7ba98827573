/*
 * Builds a key for each list item and prefixes it with the item's kind, so a separator and a
 * notification never share a key.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.DateSeparatorItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationItem

internal object ItemKeyProvider : (ListItem) -> String {
    override fun invoke(item: ListItem): String {
        // For example, a notification with id 7 gets "notification_7".
        return when (item) {
            is DateSeparatorItem -> "separator_${item.date}"
            is NotificationItem -> "notification_${item.data.id}"
        }
    }
}
