/*
 * Acts on the status last stored in notificationSettings. When the system has notifications
 * disabled and shouldShow is true, it emits to events if buildProvider.priority is at least
 * TIRAMISU, and otherwise opens the notification settings. When the app has them disabled, it
 * saves shouldShow. Other statuses do nothing.
 */
package de.talrato.c24.commonUiCompose.base.notifications

import android.content.Context
import android.os.Build.VERSION_CODES
import de.talrato.c24.base.notifications.data.NotificationStatus

class PushPermissionRequester(
    val handler: PushNotificationsViewModel,
    val shouldShow: Boolean,
    val context: Context,
) {
    suspend fun request() {
        when (handler.notificationSettings) {
            NotificationStatus.DisabledSystem -> {
                if (shouldShow) {
                    if (handler.buildProvider.priority >= VERSION_CODES.TIRAMISU) {
                        handler.events.emit(Unit)
                    } else {
                        handler.intentUtil.openNotificationSettings(context)
                    }
                }
            }
            NotificationStatus.DisabledApp -> {
                handler.updatePushNotificationsSettingsUseCase.updateNotificationSettings(shouldShow)
            }
            else -> Unit
        }
    }
}
