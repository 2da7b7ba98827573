/*
 * Shows an informational dialog about an account seizure by loading the title, message and OK
 * button text from resources and posting them as DialogData to dialogData, wrapped in
 * ConsumableValue; only a positive button is set.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class SeizureAlertAction(
    private val viewModel: PocketCustomizationViewModel,
) : () -> Unit {
    override fun invoke() {
        val title = viewModel.app.getString(R.string.pocket_creation_account_seizure_alert_title)
        val message = viewModel.app.getString(R.string.pocket_creation_account_seizure_alert_message)
        val positiveButton = viewModel.app.getString(R.string.dialog_ok)

        viewModel.dialogData.setValueOnMainThread(
            ConsumableValue(
                DialogData(
                    title = title,
                    message = message,
                    positiveButton = positiveButton,
                ),
            ),
        )
    }
}
