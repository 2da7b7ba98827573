package de.talrato.c24.platform.pages.notificationcenter.usecases

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2

class ClearIfUnreadUseCase(private val notificationCenterRepository: NotificationCenterDao2) {
    /**
     * Clears the counter only when unread notifications exist, and does nothing otherwise.
     */
    suspend fun clearIfUnread() {
        if (notificationCenterRepository.hasUnreadNotifications()) {
            notificationCenterRepository.resetNotificationsCounter()
        }
    }
}
