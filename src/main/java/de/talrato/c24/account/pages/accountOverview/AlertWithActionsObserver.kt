/*
 * Shows a one-shot DialogData event with button actions bound to the given view model. The
 * positive button runs SingleJobLauncher, which launches ConfirmDowngradeCancelAction, and the
 * negative button runs CloseDowngradeAlertAction. Because the event is marked consumed before
 * showing, it is never shown twice.
 */
package de.talrato.c24.account.pages.accountOverview

import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class AlertWithActionsObserver(
    val fragment: AccountOverviewFragment,
    val viewModel: AccountOverviewViewModel
) : Function1<ConsumableValue<*>, Unit> {
    override fun invoke(value: ConsumableValue<*>) {
        if (!value.consumed) {
            value.consumed = true
            fragment.showAlertDialog(
                dialogData = (value.value as DialogData),
                onPositive = SingleJobLauncher(viewModel),
                onNegative = CloseDowngradeAlertAction(viewModel)
            )
        }
    }
}
