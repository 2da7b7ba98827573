package de.talrato.c24.platform.pages.notificationcenter.usecases

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2

/**
 * Holds only the DAO and declares no members of its own.
 */
internal class GetNotificationsUseCase(
    private val notificationCenterRepository: NotificationCenterDao2,
)
