package de.talrato.c24.base.pages.notificationcenter.usecases

import de.talrato.c24.base.pages.notificationcenter.data.NotificationsRepository

/**
 * Holds the repository only; no behaviour of its own.
 */
class NotificationCounterUseCase(
    val notificationCounterRepository: NotificationsRepository
) {
    // The name the page view models read the repository under.
    val notificationCenterRepository get() = notificationCounterRepository
}
