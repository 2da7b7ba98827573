package de.talrato.c24.commonUiCompose.base.notifications

import kotlinx.coroutines.flow.update

class NotificationDialogDismisser(
    val handler: PushNotificationsViewModel,
) {
    suspend fun dismiss() {
        // Clears the dialog data and resets the permission flag.
        handler.uiState.update { it.copy(dialogData = null, permissionIsChecked = false) }
    }
}
