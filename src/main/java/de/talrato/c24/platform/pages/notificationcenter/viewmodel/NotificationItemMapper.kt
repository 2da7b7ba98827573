/*
 * Turns a stored notification entity into a list item by copying its display fields into tile data
 * inside a NotificationItem.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.commonUiCompose.components.notifications.NotificationTileData
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity

internal class NotificationItemMapper : (NotificationCenterNotificationEntity) -> NotificationItem {
    override fun invoke(notification: NotificationCenterNotificationEntity): NotificationItem {
        val tile = NotificationTileData(
            id = notification.notificationUuid,
            imageUrlLight = notification.imageUrlLight,
            imageUrlDark = notification.imageUrlDark,
            title = notification.title,
            description = notification.text,
            hasBadge = !notification.markedRead,
            enabled = notification.archivedDate == null,
            createdDate = notification.createdDate,
        )
        return NotificationItem(tile)
    }
}
