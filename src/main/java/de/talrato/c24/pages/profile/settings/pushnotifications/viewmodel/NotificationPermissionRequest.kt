package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Asks the screen for the notification permission (Android 13 and later): emits on the flow that
 * [PushNotificationSettingsViewModel.observeNotificationPermission] returns.
 */
internal class NotificationPermissionRequest(
    private val viewModel: PushNotificationSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectToggles()
    }
}
