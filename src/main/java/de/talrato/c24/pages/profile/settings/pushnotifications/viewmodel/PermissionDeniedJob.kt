package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import kotlinx.coroutines.CoroutineScope

/** A denied notification permission: tells the user that the permission is missing. */
internal class PermissionDeniedJob(
    private val viewModel: PushNotificationSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSettings()
    }
}
