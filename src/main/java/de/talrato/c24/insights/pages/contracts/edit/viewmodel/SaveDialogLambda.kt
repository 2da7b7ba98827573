/*
 * Handles a request to leave with possible unsaved changes. If nothing was edited and the partner
 * is unchanged, it pops back at once. Otherwise it tracks the save-alert screen view and emits the
 * save-or-discard dialog data for the screen to show.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.popBackStackTo

import kotlinx.coroutines.CoroutineScope

class SaveDialogLambda(
    private val viewModel: ContractEditViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.state.editedFields.isEmpty() && !viewModel.isPartnerChanged) {
            viewModel.navigationDelegate.popBackStackTo()
        } else {
            viewModel.tracker.trackScreenView("contractEditSaveAlert")
            // The dialog goes out on mainCategoryPickerFlow; in this branch the action itself
            // neither saves nor navigates.
            viewModel.mainCategoryPickerFlow.emit(
                DialogData(
                    title = viewModel.app.getString(R.string.contract_recognition_edit_save_dialog_title),
                    message = viewModel.app.getString(R.string.contract_recognition_edit_save_dialog_message),
                    positiveButton = viewModel.app.getString(R.string.save),
                    negativeButton = viewModel.app.getString(R.string.contract_recognition_edit_save_dialog_discard_button),
                ),
            )
        }
    }
}
