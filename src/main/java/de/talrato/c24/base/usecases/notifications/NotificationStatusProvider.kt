package de.talrato.c24.base.usecases.notifications

import android.content.Context
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.notifications.data.NotificationStatus

/**
 * Whether push notifications reach the user. The system setting wins; the stored app setting is
 * still read when it is off. No stored settings count as disabled in the app.
 */
class NotificationStatusProvider(
    private val notificationRepository: NotificationManager3
) {
    suspend fun getNotificationStatus(context: Context): NotificationStatus {
        val systemStatus = notificationRepository.areNotificationsEnabled(context)
        val appStatus = notificationRepository.clearNotifications()?.enabled ?: false
        return when {
            !systemStatus -> NotificationStatus.DisabledSystem
            !appStatus -> NotificationStatus.DisabledApp
            else -> NotificationStatus.Enabled
        }
    }
}
