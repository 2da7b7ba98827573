package de.talrato.c24.payment.plannedtransactions.verification

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * An observer for the "already done" event.
 * Closes the keyboard and shows a dialog telling the user that the planned transaction
 * has already been done.
 */
class ShowAlreadyDoneDialog(
    private val fragment: PlannedTransactionVerificationFragment
) : (ConsumableValue<Unit>) -> Unit {

    override fun invoke(alreadyDone: ConsumableValue<Unit>) {
        // Consuming the value first keeps the dialog from being shown again for a repeated
        // delivery.
        if (!alreadyDone.consumed) {
            alreadyDone.consumed = true
            // The keyboard is closed so the dialog is not shown over it.
            fragment.closeKeyboard()
            val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.planned_transaction_already_done_tile)
                .setMessage(R.string.planned_transaction_already_done_message)
                .setOnCancelListener(CancelListener(fragment))
                .setPositiveButton(R.string.dialog_ok, ClickListener(fragment))
                .show()
            // The shown dialog is handed to the fragment, which keeps the reference.
            fragment.alertDialog = dialog
        }
    }
}
