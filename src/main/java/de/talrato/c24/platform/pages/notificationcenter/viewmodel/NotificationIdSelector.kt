/*
 * Returns an entity's notificationUuid, which turns a filtered sequence of entities into a set of
 * ids.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity

internal object NotificationIdSelector : (NotificationCenterNotificationEntity) -> String {
    override fun invoke(notification: NotificationCenterNotificationEntity): String = notification.notificationUuid
}
