/*
 * Handles a dialog event once. The first call with an unconsumed value marks it consumed and shows
 * the dialog on the fragment, with a BackStackNavigator built from the view model. Later
 * deliveries of the same value do nothing.
 */
package de.talrato.c24.loan.pages.personalize.customize

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.showAlertDialog
import de.talrato.c24.loan.pages.personalize.customize.viewmodel.CustomizeLoanViewModel

/**
 * Function that handles the event to show an alert dialog
 */
class AlertDialogHandler(
    private val fragment: LoanCustomizationChangeFragment,
    private val viewModel: CustomizeLoanViewModel
) : (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(value: ConsumableValue<DialogData>) {
        if (!value.consumed) {
            value.consumed = true
            fragment.showAlertDialog(
                value.value,
                BackStackNavigator(
                    viewModel
                )
            )
        }
    }
}
