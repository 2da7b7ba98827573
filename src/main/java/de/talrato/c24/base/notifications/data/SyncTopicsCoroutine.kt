/*
 * While holding the source's mutex, hands the unprocessed notifications of each non-empty type to
 * the first subscriber whose settings list that type, then runs MatchTopicsCoroutine on the IO
 * scheduler. The lock is taken before the try and released in finally, so an exception in either
 * stage still frees it.
 */
package de.talrato.c24.base.notifications.data

import kotlinx.coroutines.withContext

internal class SyncTopicsCoroutine(
    private val source: NotificationManager2,
    private val notifications: List<NotificationEntity>
) {
    suspend operator fun invoke() {
        val mutex = source.mutex
        mutex.lock()
        val processed = ArrayList<NotificationEntity>()

        try {
            val notificationsByType = notifications.groupBy { it.type }

            for (type in notificationsByType.keys) {
                if (type.isNullOrEmpty())
                    continue

                val availableNotifications = notificationsByType[type].orEmpty().filter { !it.processed }
                if (availableNotifications.isEmpty()) {
                    continue
                }

                // Only the first matching subscriber receives a type, and types that no subscriber
                // lists are skipped.
                val subscriber = source.subscribers.firstOrNull { it.settings.types.contains(type) } ?: continue

                NotificationManager2.processNotification(source, subscriber, availableNotifications, type)
            }

            withContext(source.schedulerProvider.io()) {
                MatchTopicsCoroutine(notifications.filter { !processed.contains(it) }, source)()
            }

        } finally {
            mutex.unlock()
        }
    }
}
