/*
 * Shows each DialogData from a ConsumableValue once, as an alert dialog on the details fragment.
 * The consumed flag is set before the dialog opens, so a repeated delivery of the same value opens
 * no second dialog.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel2

internal class ErrorDialogObserver(
    private val fragment: TransactionTemplateDetailsFragment,
    private val viewModel: TransactionTemplateDetailsViewModel2
) : Function1<ConsumableValue<DialogData>, Unit> {
    override fun invoke(it: ConsumableValue<DialogData>) {
        if (!it.consumed) {
            it.consumed = true
            val dialogData = it.value

            // The lambda handed to showAlertDialog asks the view model to delete the template;
            // showAlertDialog decides when it runs.
            fragment.showAlertDialog(dialogData, {
                viewModel.deleteTransactionTemplate()
            })
        }
    }
}
