package de.talrato.c24.platform.pages.notificationcenter.usecases

import de.talrato.c24.base.pages.notificationcenter.data.NotificationsRepository

/**
 * Holds only the repository and declares no counter logic of its own.
 */
class NotificationCounterUseCase(
    private val notificationCounterRepository: NotificationsRepository,
)
