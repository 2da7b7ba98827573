/*
 * Shows the activation error alert once for each event emitted on activationError.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class ShowErrorDialogAction(
    private val fragment: CashbackConsentFragment
) : (Any?) -> Unit {
    fun observeLiveData(
        it: ConsumableValue<Unit>
    ) {
        // The consumed flag is set before the dialog opens, so a value that was already handled or
        // is delivered again shows no second dialog.
        if (!it.consumed) {
            it.consumed = true
            fragment.showAlertDialog(
                DialogData(
                    title = fragment.getString(R.string.error_dialog_header),
                    message = fragment.getString(R.string.cashback_activation_error_message),
                    positiveButton = fragment.getString(R.string.dialog_ok)
                )
            )
        }
    }

    override fun invoke(value: Any?) {
        // A value that is not a ConsumableValue throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        observeLiveData(value as ConsumableValue<Unit>)
    }
}
