/*
 * Shows a dialog event from the closure screen's view model as an alert on the fragment, at most
 * once per event. The alert gets an action that opens the positive-balance account overview.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.account.pages.closure.positivebalance.viewmodel.ClosurePositiveBalanceViewModel

class AlertEventObserver(
    private val fragment: ClosurePositiveBalanceFragment,
    private val viewModel: ClosurePositiveBalanceViewModel
) : (ConsumableValue<DialogData>) -> Unit {

    override fun invoke(v: ConsumableValue<DialogData>) {
        // Each alert event is shown only once
        if (!v.hasBeenHandled) {
            // The flag is set before the dialog opens, so any later delivery of this same value is
            // skipped.
            v.hasBeenHandled = true
            fragment.showAlertDialog(v.content, NavigateToOverviewAction(viewModel))
        }
    }
}
