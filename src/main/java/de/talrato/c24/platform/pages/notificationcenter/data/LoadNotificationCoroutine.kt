/*
 * Reads one notification by uuid from the local DAO, with no network call, and may return null.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

class LoadNotificationCoroutine(
    private val repository: NotificationCenterRepository,
    private val uuid: String
) {
    suspend operator fun invoke(): NotificationCenterNotificationEntity? = repository.dao.getSingleNotification(uuid)
}
