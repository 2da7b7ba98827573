package de.talrato.c24.platform.pages.notificationcenter.data

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow
import java.util.Calendar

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

    /** Every stored notification, newest first; emits again whenever the table changes. */
    abstract val all: Flow<List<NotificationCenterNotificationEntity>>

    abstract suspend fun updateSeen(notificationUuid: String, seenDate: Calendar)

    abstract suspend fun updateOpened(notificationUuid: String, openDate: Calendar)

    abstract suspend fun updateArchived(notificationUuid: String, archivedDate: Calendar)

    abstract suspend fun deleteByUuid(notificationUuid: String)

    /**
     * Stores the uuids of a freshly loaded first page as the current set: stored rows whose uuid is
     * not among them are removed, so a refresh drops notifications the server no longer lists.
     */
    open suspend fun insertUuids(uuids: List<String>) = deleteNotificationsExcept(uuids)
}
