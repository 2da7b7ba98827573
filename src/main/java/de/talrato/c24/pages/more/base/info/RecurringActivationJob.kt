/*
 * Loads recurring transactions of the given type when contract identification already exists.
 * Otherwise it emits an activation dialog on commands, and the fragment answers a confirm in that
 * dialog by starting activateContractsRecognition as a single job.
 */
package de.talrato.c24.pages.more.base.info

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

suspend fun BaseInfoViewModel.recurringActivationJob(
    recurringType: RecurringTransactionType?
) {
    // A null repository counts as not identified and leads to the dialog. A null useCase skips
    // loading without any notice.
    if (repository?.hasContractIdentification() == true) {
        useCase?.loadRecurringTransactions(recurringType)
    } else {
        commands.emit(
            DialogData(
                title = app.getString(R.string.vertical_contracts_recognition_activation_dialog_title),
                message = app.getString(R.string.vertical_contracts_recognition_activation_dialog_description),
                cancelable = true,
                positiveButton = app.getString(R.string.vertical_contracts_recognition_activation_dialog_button_title),
                negativeButton = app.getString(R.string.dialog_cancel)
            )
        )
    }
}
