package de.talrato.c24.base.navigation

import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.OverviewNotificationEntity

/**
 * The start-page tile of a push notification: null when the notification has no start-page part.
 * A new tile starts as not clicked.
 */
fun NotificationEntity.toOverviewNotification(): OverviewNotificationEntity? {
    val startPage = startPage ?: return null
    return OverviewNotificationEntity(
        uuid,
        startPage.title,
        startPage.subtitle,
        targetPage,
        startPage.icon,
        startPage.priority,
        startPage.visibleUntil,
        false
    )
}
