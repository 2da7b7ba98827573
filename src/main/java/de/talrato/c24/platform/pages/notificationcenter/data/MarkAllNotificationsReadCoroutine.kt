/*
 * Asks the server to mark every notification read and updates the local DAO only after success. It
 * returns whether the request succeeded.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

class MarkAllNotificationsReadCoroutine(
    private val repository: NotificationCenterRepository
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.notificationService.patchNotificationsMarkAllAsRead(repository.tokenProvider.getToken())
        if (response.isSuccessful) {
            repository.dao.markAllAsRead()
        }
        return response.isSuccessful
    }
}
