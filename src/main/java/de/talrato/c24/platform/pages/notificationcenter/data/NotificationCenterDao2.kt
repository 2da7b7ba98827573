package de.talrato.c24.platform.pages.notificationcenter.data

import androidx.paging.PagingData
import de.talrato.c24.base.notifications.data.NotificationDataSource
import kotlinx.coroutines.flow.Flow

/**
 * The notification center's data source (NotificationCenterRepository): the stored notifications,
 * their seen/opened/archived state and the unopened counter.
 */
interface NotificationCenterDao2 : NotificationDataSource {
    /** The stored notifications, paged; the list is refreshed from the network while it scrolls. */
    fun observeAll(): Flow<PagingData<NotificationCenterNotificationEntity>>

    /** Marks the notifications seen on the server and locally; true when the server accepted it. */
    suspend fun insertAll(list: List<NotificationCenterNotificationEntity>): Boolean

    suspend fun upsertAll(list: List<NotificationCenterNotificationEntity>)

    suspend fun archiveAll()

    suspend fun resetNotificationsCounter()

    /** Reloads the unopened counter. */
    suspend fun upsertNotification()

    /** Archives one notification on the server and locally; true when it was archived. */
    suspend fun updateArchived(uuid: String): Boolean

    suspend fun markAsOpened(uuid: String)

    suspend fun deleteByUuid(uuid: String)

    /** The stored notification with this uuid, null when there is none. */
    suspend fun findByUuid(uuid: String): NotificationCenterNotificationEntity?

    /** Whether the unopened counter is above zero. */
    suspend fun hasUnreadNotifications(): Boolean
}
