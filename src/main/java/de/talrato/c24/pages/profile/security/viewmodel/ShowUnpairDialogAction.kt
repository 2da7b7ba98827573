/*
 * Starts device unpairing, either behind a confirmation dialog or directly, depending on the view
 * model's isFirstLoad flag. When the flag is set, it builds a red-button dialog from string
 * resources and puts it into the screen state. Otherwise it skips the dialog and does directly
 * what ResetConnectionAction does after clearing: it tracks the resetConnection click and launches
 * ResetLoadingAction as a single job.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.c24.bankapp.R
import kotlinx.coroutines.flow.update

internal class ShowUnpairDialogAction(private val viewModel: ProfileSecurityViewModel) : (() -> Unit) {
    override fun invoke() {
        // Any earlier dialog is cleared first, so the new dialog or the reset starts from a state
        // with no dialog.
        viewModel.clearScreenDialog()
        if (viewModel.isFirstLoad) {
            // The dialog's positive-button callback runs the reset. Cancelling only clears the
            // dialog.
            viewModel.screenState.update { currentState ->
                currentState.copy(
                    dialogData = DialogData(
                        title = viewModel.app.getString(R.string.profile_settings_unpair_device_alert_dialog_title),
                        message = viewModel.app.getString(R.string.profile_settings_unpair_device_alert_dialog_message),
                        positiveButton = viewModel.app.getString(R.string.profile_settings_unpair_device_alert_dialog_positive),
                        negativeButton = viewModel.app.getString(R.string.dialog_cancel),
                        positiveCtaCallback = ResetConnectionAction(viewModel),
                        onCancelCallback = UpdateStateAction(viewModel),
                        hasRedButton = true,
                    )
                )
            }
        } else {
            // This is the same event that ResetConnectionAction records, so both paths are tracked
            // the same way.
            trackMatomoEvent(
                tracker = viewModel.tracker,
                category = "profileSecurity",
                action = "click",
                name = "resetConnection",
            )
            viewModel.launchSingleJob(scope = viewModel.viewModelScope, block = ResetLoadingAction(viewModel))
        }
    }
}
