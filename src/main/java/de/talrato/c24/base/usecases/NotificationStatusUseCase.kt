package de.talrato.c24.base.usecases

import de.talrato.c24.base.notifications.data.NotificationManager3

/**
 * Use Case that handles notification status logic
 */
class NotificationStatusUseCase(
    private val notificationRepository: NotificationManager3,
)
