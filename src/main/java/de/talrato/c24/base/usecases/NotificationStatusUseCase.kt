package de.talrato.c24.base.usecases

import de.talrato.c24.base.notifications.data.NotificationManager3

/**
 * Use Case that handles notification status logic
 */
class NotificationStatusUseCase(
    private val notificationRepository: NotificationManager3,
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: NotificationManager3 get() = notificationRepository

    /** Sends the push token to the backend; true when it was taken. */
    suspend operator fun invoke(): Boolean = notificationRepository.sendTokenToBackend()
}
