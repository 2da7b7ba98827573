/*
 * Emits the missing-permission notification, using the view model's text provider for its texts.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import de.talrato.c24.base.navigation.emitMissingPermissionNotification

internal suspend fun PushNotificationSettingsViewModel.loadSettings() {
    emitMissingPermissionNotification(textProvider)
}
