package de.talrato.c24.platform.pages.notificationcenter.usecases

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2

class DeleteNotificationUseCase(private val notificationCenterRepository: NotificationCenterDao2) {
    suspend fun deleteNotification(id: String) {
        // Looked up before updateArchived so that markedRead is the prior state. archiveAll runs
        // only for an existing, unread, successfully archived id.
        val notification = notificationCenterRepository.findByUuid(id)
        val isArchived = notificationCenterRepository.updateArchived(id)
        if (isArchived && notification != null && !notification.markedRead) notificationCenterRepository.archiveAll()
    }
}
