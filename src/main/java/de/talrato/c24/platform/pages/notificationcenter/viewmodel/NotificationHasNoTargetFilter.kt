/*
 * Predicate used when syncing ids: it keeps a notification only while its seenDate is null.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity

internal object NotificationHasNoTargetFilter : (NotificationCenterNotificationEntity) -> Boolean {
    override fun invoke(notification: NotificationCenterNotificationEntity): Boolean = notification.seenDate == null
}
