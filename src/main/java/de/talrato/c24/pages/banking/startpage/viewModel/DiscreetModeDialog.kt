/*
 * Handles a discreet mode request. When the local settings repository reports ready, it posts a
 * confirmation dialog and tracks the activation, and otherwise it flips the stored mode directly.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import kotlinx.coroutines.CoroutineScope

class DiscreetModeDialog(
    private val owner: StartPageViewModel
) {
    suspend fun show(scope: CoroutineScope) {
        if (owner.localSettingsRepository.isReady()) {
            val content = DialogData(
                title = owner.app.getString(R.string.overview_discreet_mode_dialog_title),
                message = owner.app.getString(R.string.overview_discreet_mode_dialog_content),
                positiveButton = owner.app.getString(R.string.overview_discreet_mode_dialog_positive_button),
                negativeButton = owner.app.getString(R.string.dialog_cancel),
                // Its OK turns the mode on and asks no more, as the app settings' dialog does.
                positiveCtaCallback = { owner.localSettingsRepository.reset(); owner.setDiscreetMode(true) }
            )
            // The dialog only switches the mode when its positive button is pressed.
            owner.dialogEvent.postValue(ConsumableValue(content))
            owner.trackHomeTabClick("discreetmodeActivate")
        } else {
            // Example: an enabled mode becomes disabled, so each call on this path inverts the
            // setting.
            owner.setDiscreetMode(!owner.localSettingsRepository.discreetModeEnabled())
        }
    }
}
