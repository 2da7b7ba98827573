/*
 * Observer for dialog events: on the first delivery of each ConsumableValue it marks the value
 * consumed and has the fragment show an alert dialog built from the DialogData.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest

import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.PocketInterestViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Zeigt einen Hinweisdialog an, sobald ein noch nicht behandeltes Dialogereignis vorliegt.
 */
class ShowAlertDialogObserver(private val fragment: PocketInterestConfirmationFragment, private val viewModel: PocketInterestViewModel) : (ConsumableValue<DialogData>) -> Unit {

    override fun invoke(dialogData: ConsumableValue<DialogData>) {
        if (!dialogData.isConsumed) {
            dialogData.isConsumed = true
            // The dialog receives a NavigateToTypeSelection action tied to this view model and
            // fragment.
            fragment.showAlertDialog(dialogData.value, NavigateToTypeSelection(viewModel, fragment))
        }
    }
}
