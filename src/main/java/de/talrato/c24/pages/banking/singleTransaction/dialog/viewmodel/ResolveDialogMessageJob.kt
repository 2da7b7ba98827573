/*
 * Builds the text for the transaction-return dialog from the navigation arguments and publishes it
 * through the dialog view model's message flow, which the view model starts from onCreate.
 */
package de.talrato.c24.pages.banking.singleTransaction.dialog.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.pages.banking.singleTransaction.dialog.SingleTransactionReturnBottomSheetFragmentArgs
import kotlin.math.absoluteValue

class ResolveDialogMessageJob(
    val viewModel: SingleTransactionDialogViewModel,
    val args: SingleTransactionReturnBottomSheetFragmentArgs
) {
    suspend operator fun invoke() {
        val app = viewModel.getApp()
        val transactionData = args.transactionData
        val returnPurpose = args.purpose
        // A non-null purpose selects the four-argument string, with the counterpart as both first
        // and last argument; null falls back to the three-argument string. The amount is made
        // positive first, so -12.5 and 12.5 format alike.
        val message = returnPurpose?.let {
            app.getString(
                R.string.return_transaction_dialog_message,
                transactionData.transactionCounterpart,
                formatCurrency(transactionData.transactionAmount.toDouble().absoluteValue),
                returnPurpose,
                transactionData.transactionCounterpart
            )
        } ?: app.getString(
            R.string.return_transaction_dialog_message_without_purpose,
            transactionData.transactionCounterpart,
            formatCurrency(transactionData.transactionAmount.toDouble().absoluteValue),
            transactionData.transactionCounterpart
        )
        // On a StateFlow this replaces the current value, so collectors see only the latest
        // message.
        viewModel.messageFlow.emit(message)
    }
}
