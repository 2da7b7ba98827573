/*
 * Shows an alert for each emitted DialogData, with a save handler and a back handler as its two
 * actions.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel

class AlertDialogCollector(
    private val fragment: ContractEditFragment,
    private val viewModel: ContractEditViewModel,
) : suspend (DialogData) -> Unit {
    override suspend fun invoke(dialogData: DialogData) {
        // Fresh handlers are built for every dialog, and both act on the same view model.
        val save = SaveClickHandler(viewModel)
        val back = BackClickHandler(viewModel)
        fragment.showAlertDialog(dialogData, save, back)
    }
}
