/*
 * Suspend function object that picks one of three outcomes: the legal communication screen,
 * loading recurring transactions, or an activation dialog emitted to the view model's dialog
 * events. The checks run in order, so the first one that holds decides the outcome.
 */
package de.talrato.c24.pages.more.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.CoroutineScope

class RecognitionActivationCoroutine(private val viewModel: MoreTabViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            if (legalCommunicationRepository.isNewStatementBoxConsentAvailable()) {
                navigationDelegate.navigateToLegalCommunication()
            } else if (kontoManagerRepository.hasContractIdentification()) {
                // The argument is passed as null.
                recurringTransactionsNavigationUseCase.loadRecurringTransactions(null)
            } else {
                // Reached only when neither repository check holds. The dialog is cancelable and
                // takes its title, text and button labels from string resources.
                dialogEvents.emit(
                    DialogData(
                        title = app.getString(R.string.vertical_contracts_recognition_activation_dialog_title),
                        message = app.getString(R.string.vertical_contracts_recognition_activation_dialog_description),
                        cancelable = true,
                        positiveButton = app.getString(R.string.vertical_contracts_recognition_activation_dialog_button_title),
                        negativeButton = app.getString(R.string.dialog_cancel),
                    ),
                )
            }
        }
    }
}
