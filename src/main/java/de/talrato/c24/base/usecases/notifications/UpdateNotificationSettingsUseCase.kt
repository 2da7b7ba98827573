/*
 * Sets the enabled flag on the settings object that clearNotifications() returns and saves that
 * copy; when the call returns null, nothing is saved.
 */
package de.talrato.c24.base.usecases.notifications

import de.talrato.c24.base.notifications.data.NotificationManager3

class UpdateNotificationSettingsUseCase internal constructor(
    private val notificationRepository: NotificationManager3
) {

    suspend fun updateNotificationSettings(enabled: Boolean) {
        notificationRepository.clearNotifications()?.copy(
            enabled = enabled
        )?.also {
            notificationRepository.saveSettings(it)
        }
    }
}
