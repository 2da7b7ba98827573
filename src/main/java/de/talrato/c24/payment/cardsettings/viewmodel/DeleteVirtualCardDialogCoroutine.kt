/*
 * Builds the delete-virtual-card dialog from four string resources and emits it on the view
 * model's navigation event stream.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData

class DeleteVirtualCardDialogCoroutine(
    private val viewModel: CardSettingsViewModel
) {
    suspend operator fun invoke() {
        val title = viewModel.app.getString(R.string.delete_virutal_card_dialog_title)
        val message = viewModel.app.getString(R.string.delete_virutal_card_dialog_message)
        // The dialog is emitted with no result handling attached, so any reaction to the positive
        // or negative button must be handled by whoever collects these events.
        viewModel.navigationEvents.emit(
            DialogData(
                title = title,
                message = message,
                positiveButton = viewModel.app.getString(
                    R.string.delete_virutal_card_dialog_positive_button
                ),
                negativeButton = viewModel.app.getString(
                    R.string.delete_virutal_card_dialog_negative_button
                )
            )
        )
    }
}
