package de.talrato.c24.platform.pages.notificationcenter.usecases

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2

/**
 * Holds only the DAO. No dismiss method is declared here.
 */
class DismissNotificationUseCase(
    private val notificationCenterRepository: NotificationCenterDao2,
)
