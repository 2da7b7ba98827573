package de.talrato.c24.platform.pages.notificationcenter.screen

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem

/**
 * The prefixes keep a separator key and a notification key with the same text from colliding. Keys
 * must be unique across the list.
 */
private object ItemKeyProvider : (ListItem) -> String {
    override fun invoke(item: ListItem): String {
        return when (item) {
            is ListItem.DateSeparatorItem -> "separator_${item.date}"
            is ListItem.NotificationItem -> "notification_${item.notification.id}"
        }
    }
}
