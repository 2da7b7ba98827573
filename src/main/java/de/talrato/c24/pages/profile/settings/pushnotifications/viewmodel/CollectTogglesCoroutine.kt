/*
 * Emits one Unit on the view model's uiEvents flow, suspending until emit returns.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

internal suspend fun PushNotificationSettingsViewModel.collectToggles() =
    uiEvents.emit(Unit)
