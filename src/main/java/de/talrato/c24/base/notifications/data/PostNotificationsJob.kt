/*
 * Passes its fixed list to repository.syncTopics on schedulerProvider's default dispatcher. An
 * empty list skips both the call and the dispatcher switch.
 */
package de.talrato.c24.base.notifications.data

import kotlinx.coroutines.withContext

class PostNotificationsJob(
    private val notifications: List<NotificationEntity>,
    private val repository: NotificationManager2
) {
    suspend operator fun invoke() {
        if (notifications.isNotEmpty()) {
            withContext(repository.schedulerProvider.defaultDispatcher) {
                repository.syncTopics(notifications)
            }
        }
    }
}
