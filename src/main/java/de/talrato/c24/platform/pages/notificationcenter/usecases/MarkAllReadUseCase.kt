package de.talrato.c24.platform.pages.notificationcenter.usecases

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2

/**
 * Holds only the DAO. No mark-all method is declared here.
 */
internal class MarkAllReadUseCase(
    private val notificationCenterRepository: NotificationCenterDao2,
)
