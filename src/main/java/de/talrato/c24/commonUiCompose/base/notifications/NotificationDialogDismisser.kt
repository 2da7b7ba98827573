package de.talrato.c24.commonUiCompose.base.notifications

import kotlinx.coroutines.flow.update

class NotificationDialogDismisser(
    val handler: PushNotificationsViewModel,
) {
    suspend fun dismiss() {
        // Only resets the permission flag; stored dialog data stays unchanged.
        handler.uiState.update { it.copy(permissionIsChecked = false) }
    }
}
