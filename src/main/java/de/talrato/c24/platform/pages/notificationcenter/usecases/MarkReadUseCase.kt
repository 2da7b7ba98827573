package de.talrato.c24.platform.pages.notificationcenter.usecases

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2

/**
 * Holds only the DAO. No read-marking method is declared here.
 */
class MarkReadUseCase(private val notificationCenterRepository: NotificationCenterDao2)
