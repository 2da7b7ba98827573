/*
 * Shows an alert dialog for a one-time dialog event from the view model. The event is marked
 * consumed before anything else happens. The dialog only appears while no verification is running.
 * Its positive, neutral and negative buttons are wired to the retry, dismiss and cancel actions,
 * and each of these calls launchNavigation.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class AlertEventHandler(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
) : Function1<ConsumableValue<DialogData>, Unit> {
  public override operator fun invoke(event: ConsumableValue<DialogData>) {
    // Skips events that were already handled, so a redelivered value, for example after the
    // observer is attached again, does not open a second dialog.
    if (!event.consumed) {
      event.consumed = true
      val data = event.value

        // The comparison is with false, so a null state counts the same as true. In both cases no
        // dialog is shown, but the event stays consumed and will not be shown later.
        if (page.viewModel.verifyingState.value == false) {
            page.showAlertDialog(
                dialogData = data,
                onPositive = AlertRetryAction(page),
                onNeutral = AlertDismissAction(page),
                onNegative = AlertCancelAction(page)
            )
        }
    }
  }
}
