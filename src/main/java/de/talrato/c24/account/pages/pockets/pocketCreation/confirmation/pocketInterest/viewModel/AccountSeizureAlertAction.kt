/*
 * Action that records a tracking event and then posts an account-seizure alert to the view model's
 * navigation event. The alert is wrapped in a ConsumableValue so observers show it only once.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Zeigt eine Fehlermeldung bei vorhandener Kontopfändung an.
 */
class AccountSeizureAlertAction(private val viewModel: PocketInterestViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.tracker.trackMatomoEvent("pocketInterestFeeInfo", "shown", "alertAccountSeizureExist")

        // The value is set through setValueOnMainThread, and the dialog has only a positive OK
        // button, with all texts taken from the application's string resources.
        viewModel.navigationEvent.setValueOnMainThread(
            ConsumableValue(
                DialogData(
                    title = viewModel.app.getString(R.string.pocket_creation_account_seizure_alert_title),
                    message = viewModel.app.getString(R.string.pocket_creation_account_seizure_alert_message),
                    positiveButton = viewModel.app.getString(R.string.dialog_ok),
                ),
            ),
        )
    }
}
