/*
 * Decides what the shared-account participant entry does. It asks the seizure use case for a flag,
 * and if the flag is set, records a tracking event and pushes an alert dialog with only an OK
 * button to the view model's contact book channel. Otherwise it navigates to adding participants
 * to a shared account.
 */
package de.talrato.c24.pages.more.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.NavigationUtils2

/**
 * Checks if the account is under seizure and shows an appropriate alert
 * or navigates to the shared account add participants page
 */
class AccountSeizureAlertAction(private val viewModel: MoreTabViewModel) {
    suspend fun execute() {
        val isAccountUnderSeizure = viewModel.isAccountUnderSeizureUseCase.checkFlag()

        if (isAccountUnderSeizure) {
            // Only the blocked path is tracked; the navigation branch sends no event.
            viewModel.tracker.trackMatomoEvent(
                "moreTab",
                "showAlert",
                "accountSeizureAlert",
            )
            viewModel.contactBookChannel.emit(
                ConsumableValue(
                    DialogData(
                        title = viewModel.app.getString(R.string.shared_account_seizure_alert_title),
                        message = viewModel.app.getString(R.string.shared_account_seizure_alert_message),
                        positiveButton = viewModel.app.getString(R.string.dialog_ok),
                    ),
                ),
            )
        } else {
            NavigationUtils2.navigateToSharedAccountAddParticipants(viewModel.navigationDelegate)
        }
    }
}
