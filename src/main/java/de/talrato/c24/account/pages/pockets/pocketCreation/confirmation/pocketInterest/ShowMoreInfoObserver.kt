/*
 * Shows the fragment's more-information dialog once for each ConsumableValue, marking the value
 * consumed so a repeated delivery does not reopen it.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest

import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.PocketInterestViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowMoreInfoObserver(private val fragment: PocketInterestConfirmationFragment, private val viewModel: PocketInterestViewModel) : (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(dialogData: ConsumableValue<DialogData>) {
        if (!dialogData.isConsumed) {
            dialogData.isConsumed = true
            // The dialog's action is a ViewModelJobAction that wraps the view model.
            fragment.showMoreInformationDialog(dialogData.value, ViewModelJobAction(viewModel))
        }
    }
}
