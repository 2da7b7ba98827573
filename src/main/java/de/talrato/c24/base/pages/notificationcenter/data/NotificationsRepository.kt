package de.talrato.c24.base.pages.notificationcenter.data

import de.talrato.c24.base.notifications.data.NotificationDataSource
import kotlinx.coroutines.flow.Flow

/**
 * The notification center's unopened count: fetchNotifications loads it from the backend and stores
 * it; notificationsFlow emits the stored count.
 */
interface NotificationsRepository : NotificationDataSource {
    suspend fun fetchNotifications(): Boolean

    val notificationsFlow: Flow<Int>

    fun unopenedNotificationsCountFlow(): Flow<Int> = notificationsFlow
}
