/*
 * Shows an error dialog for an invalid IBAN selection and stores it in the fragment's dialog
 * field.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.DialogButtonListener

class ErrorDialogShower(
    private val fragment: MoneyTransferSelectOwnAccountFragment
) : Function1<String?, Unit> {

    override fun invoke(message: String?) {
        // A null message shows nothing; any non-null message shows the same fixed resource title
        // and text, so the message's content never reaches the dialog.
        message ?: return
        fragment.dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.money_transfer_iban_invalid_title)
            .setMessage(R.string.iban_validation_selection_error)
            .setPositiveButton(
                android.R.string.ok,
                DialogButtonListener(4)
            )
            .show()
    }
}
