/*
 * Acts on a contact permission result for PermissionDeclineViewModel, working only through that
 * view model's flows and collaborators. Because it is a suspend (CoroutineScope) -> Unit, it can
 * be passed straight to a coroutine builder; the scope is ignored, and both invoke overloads run
 * the same branch on reason. Results other than GRANTED and NEVER_ASK_SELECTED do nothing.
 */
package de.talrato.c24.payment.contact.permissionDecline.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.PermissionResult

internal class PermissionDeclineDialogJob(
    private val reason: PermissionResult,
    private val viewModel: PermissionDeclineViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        when (reason) {
            PermissionResult.GRANTED ->
                viewModel.launchSingleJob(viewModel.viewModelScope) {
                    viewModel.loadingState.emit(true)
                    // Navigation happens only when the settings update returns true, and it reads
                    // contactBookEntryEnum, so onCreate must already have run.
                    if (viewModel.updateContactBookSettingsUseCase.updateContactSettings(contactBookEnabled = true, contactAccess = true)) {
                        viewModel.paymentNavigationDelegate.navigateToContactListFromPermissionDecline(
                            viewModel.contactBookEntryEnum,
                        )
                    }
                    // Reached after either outcome of the update, so the loading flag is cleared
                    // whether or not navigation occurred.
                    viewModel.loadingState.emit(false)
                }

            PermissionResult.NEVER_ASK_SELECTED ->
                viewModel.dialogEvents.emit(
                    ConsumableValue(
                        DialogData(
                            title = viewModel.textProvider.getString(R.string.contact_permission_go_settings_dialog_title),
                            message = viewModel.textProvider.getString(R.string.contact_permission_go_settings_dialog_message),
                            cancelable = false,
                            positiveButton = viewModel.textProvider.getString(R.string.contact_permission_go_settings_dialog_positive_text),
                            negativeButton = viewModel.textProvider.getString(R.string.contact_permission_go_settings_dialog_negative_text),
                        ),
                    ),
                )

            else -> Unit
        }
    }
}
