package de.talrato.c24.platform.pages.notificationcenter.data

import de.talrato.c24.base.database.InsertRetryStore

/**
 * The store for notification_center_notifications rows (source form of NotificationCenterDao.java);
 * NotificationCenterDaoImpl is the Room implementation.
 */
abstract class NotificationCenterDao : InsertRetryStore() {
    abstract fun pagingSource(): NotificationCenterPagingSource

    abstract suspend fun markAllAsRead()

    /**
     * seenDate comes before uuids here, while MarkSeenCallable's constructor takes them in the
     * opposite order.
     */
    abstract suspend fun markSeen(seenDate: String, uuids: List<String>)

    abstract suspend fun insertAll(notifications: ArrayList<NotificationCenterNotificationEntity>)

    /**
     * Rows whose uuid is not in keepUuids are deleted.
     */
    abstract suspend fun deleteNotificationsExcept(keepUuids: List<String>)

    abstract suspend fun deleteNotifications(uuids: List<String>)

    abstract suspend fun getSingleNotification(notificationUuid: String): NotificationCenterNotificationEntity?
}
