/*
 * Builds a dialog for the missing notification permission, with a go-to-settings button and a
 * cancel button. Its texts come from the view model's textProvider. The dialog is stored in the
 * view model's uiState, and copy keeps the other state fields unchanged.
 */
package de.talrato.c24.commonUiCompose.base.notifications

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.flow.update

class MissingPermissionDialogUpdater(
    val handler: PushNotificationsViewModel,
) {
    suspend fun update() {
        val dialogData =
            handler.textProvider.run {
                DialogData(
                    title = getString(R.string.notification_missing_permission_title),
                    message = getString(R.string.notification_missing_permission_message),
                    positiveButton = getString(R.string.dialog_go_to_settings),
                    negativeButton = getString(R.string.dialog_cancel),
                )
            }

        handler.uiState.update {
            it.copy(dialogData = dialogData)
        }
    }
}
