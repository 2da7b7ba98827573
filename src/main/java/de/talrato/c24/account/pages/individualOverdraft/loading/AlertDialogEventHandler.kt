/*
 * Turns a back-press dialog event from the view model into an alert dialog on the loading
 * fragment, and binds the dialog's positive button to a DialogConfirmAction for the same view
 * model.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading

import de.talrato.c24.account.pages.individualOverdraft.loading.viewModel.IndividualOverdraftLoadingViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class AlertDialogEventHandler(
    private val frag: IndividualOverdraftScoringLoadingFragment,
    private val viewModel: IndividualOverdraftLoadingViewModel,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) = frag.run {
        event as ConsumableValue<*>
        // The event is marked consumed before the dialog is shown, so a redelivered value, as
        // LiveData gives to a new observer, shows no second dialog.
        if (!event.consumed) {
            event.consumed = true
            showAlertDialog(
                dialogData = event.value as DialogData,
                onPositive = DialogConfirmAction(
                    this@AlertDialogEventHandler.viewModel
                )
            )
        }
    }
}
