/*
 * Wraps the notification manager in one NotificationStatusProvider, built when this use case is
 * constructed and shared through statusProvider.
 */
package de.talrato.c24.base.usecases.notifications

import de.talrato.c24.base.notifications.data.NotificationManager3

class NotificationsUseCase internal constructor(
    private val notificationRepository: NotificationManager3
) {
    /** Tells the current push notification status. */
    val statusProvider = NotificationStatusProvider(notificationRepository)
}
