/*
 * Shows the delete confirmation dialog once per ConsumableValue event, taking the title and
 * message from the event and both button labels from string resources. A positive press runs
 * ViewModelActionLauncher on the same view model, while the final null argument leaves the
 * negative button without a handler.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.plannedtransactions.data.DeletionDialogData
import de.talrato.c24.payment.plannedtransactions.details.viewmodel.PlannedTransactionDetailViewModel

class DeleteDialogHandler(
    private val fragment: PlannedTransactionDetailsFragment,
    private val viewModel: PlannedTransactionDetailViewModel
) : (ConsumableValue<DeletionDialogData>) -> Unit {

    override fun invoke(event: ConsumableValue<DeletionDialogData>) {
        if (event.hasBeenConsumed) {
            return
        }
        // This is set before the dialog opens, so a redelivered event returns early above and no
        // second dialog appears.
        event.hasBeenConsumed = true
        val details = event.content
        fragment.showAlertDialog(
            dialogData = DialogData(
                title = details.title,
                message = details.message,
                positiveButton = fragment.getString(R.string.planned_transaction_delete_dialog_positive_button),
                negativeButton = fragment.getString(R.string.planned_transaction_delete_dialog_negative_button),
            ),
            onPositive = ViewModelActionLauncher(
                viewModel = viewModel
            ),
            null
        )
    }
}
