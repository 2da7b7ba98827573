/*
 * Fetches the notification for a device token and stores it as read, unless one with the same uuid
 * is already stored.
 */
package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logWithDefaults

internal suspend fun NotificationManager2.postPushNotification(deviceToken: String): Boolean {
    val userID = userRepository.getToken() ?: return false

    val response = notificationService.getPushNotification(
        deviceToken,
        PostNotificationRequest(userID)
    )

    // An unsuccessful response returns false; a successful one without a body is logged and throws
    // NotificationException.
    val notification = when {
        response.isSuccessful -> response.body() ?: run {
            crashUtils.logWithDefaults("empty body while getting push notification", CrashReportLevel.ERROR)
            throw NotificationException()
        }
        else -> return false
    }

    // A duplicate still counts as success, so it returns true without inserting.
    val isNotificationDuplicate = notificationDao.countByUuid(notification.uuid) != 0
    if (isNotificationDuplicate) return true

    val notificationEntity = notification.toNotificationEntity(isUnread = false)
    notificationDao.tryInsertOne(notificationEntity)

    return true
}
