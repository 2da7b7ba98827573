/*
 * Reads the app's current notification status and stores it on the view model, where
 * PushPermissionRequester reads it later. The push option is shown for any status other than
 * Enabled.
 */
package de.talrato.c24.commonUiCompose.base.notifications

import de.talrato.c24.base.notifications.data.NotificationStatus
import kotlinx.coroutines.flow.update

class NotificationStatusLoader(
    val handler: PushNotificationsViewModel,
) {
    suspend fun load() {
        handler.notificationSettings =
            handler.getPushNotificationStatusUseCase.statusProvider.getNotificationStatus(
                handler.getApp(),
            )
        handler.uiState.update {
            it.copy(
                showPushOption = handler.notificationSettings != NotificationStatus.Enabled,
            )
        }
    }
}
