/*
 * Shows each dialog event from the view model at most once, as an alert whose action retries the
 * failed request.
 */
package de.talrato.c24.kws.accountchangesheet

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.kws.accountchangesheet.viewmodel.AccountChangeSheetViewModel

internal class ErrorEventHandler(
    private val fragment: AccountChangeServiceSheetFragment,
    private val viewModel: AccountChangeSheetViewModel
) : (ConsumableValue<DialogData>) -> Unit {

    override fun invoke(alertDialogData: ConsumableValue<DialogData>) {
        // each dialog event is shown only once
        if (!alertDialogData.isConsumed) {
            // Marked consumed before showing, so a value delivered again, such as to a new
            // observer after recreation, is skipped instead of opening a second dialog.
            alertDialogData.isConsumed = true
            fragment.showAlertDialog(
                alertDialogData.value,
                RetryAction(viewModel)
            )
        }
    }
}
