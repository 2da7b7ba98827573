package de.talrato.c24.platform.pages.notificationcenter.data

class ResolveNotificationUuidsCoroutine(
    private val uuids: List<String>,
    private val repository: NotificationCenterRepository
) {
    /**
     * Deletes the matching rows. An empty list skips the DAO and returns an empty list.
     */
    suspend operator fun invoke(): List<NotificationCenterNotificationEntity> {
        if (uuids.isEmpty()) return listOf()
        // The rows are read before they are deleted, so the deleted notifications can be returned.
        val deleted = uuids.mapNotNull { repository.dao.getSingleNotification(it) }
        repository.dao.deleteNotifications(uuids)
        return deleted
    }
}
