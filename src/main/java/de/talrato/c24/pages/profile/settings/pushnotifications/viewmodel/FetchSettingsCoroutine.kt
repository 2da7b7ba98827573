/*
 * Clears the stored notifications through the view model's notification repository.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

internal suspend fun PushNotificationSettingsViewModel.fetchSettings() {
    notificationRepository.clearNotifications()
}
