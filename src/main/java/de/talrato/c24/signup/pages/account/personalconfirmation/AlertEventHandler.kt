/*
 * Shows the duplicate-email dialog once per event and replaces its buttons: confirming retries
 * through the view model, and declining opens the email edit step.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel

internal class AlertEventHandler(
    private val fragment: AccountPersonalConfirmationFragment,
    private val viewModel: PersonalConfirmationViewModel,
) : Function1<ConsumableValue<DialogData>, Unit> {

    override fun invoke(consumableValue: ConsumableValue<DialogData>) {
        // The flag is set before the dialog is shown, so a value LiveData delivers again to a new
        // observer is skipped.
        if (!consumableValue.consumed) {
            consumableValue.consumed = true
            consumableValue.value.let {
                // copy keeps the title and texts from the event and only swaps in both callbacks
                // and makes the dialog cancelable.
                fragment.showAlertDialog(it.copy(positiveCtaCallback = ViewModelRetryHandler(viewModel),
                    negativeCtaCallback = EmailEditHandler(viewModel), cancelable = true))
            }
        }
    }
}
