/*
 * Turns a triple of string resource ids into an alert dialog on the overdraft settings fragment,
 * with positive and neutral actions bound to the shared view model.
 */
package de.talrato.c24.account.pages.overdraftSettings

import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel
import de.talrato.c24.base.data.DialogData

/**
 * Shows an alert dialog built from the title, message and button string resources.
 */
class AlertDialogObserver(
    private val fragment: OverdraftSettingsFragment,
    private val viewModel: OverdraftSettingsViewModel,
) : (Triple<Int, Int, Int>?) -> Unit {
    override fun invoke(it: Triple<Int, Int, Int>?) {
        // Null means no dialog is pending, so the observer then does nothing.
        if (it != null) {
            // The ids map in order to the title, the message and the positive button text.
            fragment.showAlertDialog(
                DialogData(
                    title = fragment.getString(it.first),
                    message = fragment.getString(it.second),
                    positiveButton = fragment.getString(it.third),
                ),
                positiveAction = RetryAction(viewModel),
                neutralAction = ReloadAction(viewModel)
            )
        }
    }
}
