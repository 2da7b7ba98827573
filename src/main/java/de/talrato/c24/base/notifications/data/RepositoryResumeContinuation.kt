/*
 * Re-fetches notifications through the repository, passing null for both arguments.
 */
package de.talrato.c24.base.notifications.data

internal class RepositoryResumeContinuation(
    private val repository: NotificationRepositoryImpl
) {
    suspend fun resume() {
        repository.fetchNotifications(null, null)
    }
}
