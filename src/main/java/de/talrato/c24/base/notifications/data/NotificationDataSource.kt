package de.talrato.c24.base.notifications.data

/**
 * A receiver of push notifications: settings names the notification types it takes, and
 * fetchNotifications handles the stored notifications of one type. (Source form of the compiled
 * NotificationDataSource.java, in the form its implementers override.)
 */
interface NotificationDataSource {

    /**
     * Handles the notifications of the given type; a success holds the handled notifications, and
     * only then are they deleted from storage.
     */
    suspend fun fetchNotifications(
        type: String,
        notifications: List<NotificationEntity>
    ): Result<List<NotificationEntity>>

    /** The notification types this source takes. */
    val settings: NotificationTypeFilter
}
