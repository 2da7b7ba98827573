/*
 * Shows a single-choice bottom sheet for each non-null emission and routes the picked index to
 * ChoiceSelectedHandler.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel

class SingleChoiceDialogCollector(
    private val fragment: ContractEditFragment,
    private val viewModel: ContractEditViewModel,
) : suspend (SingleChoiceBottomSheetDialogData?) -> Unit {
    override suspend fun invoke(choices: SingleChoiceBottomSheetDialogData?) {
        // A null emission shows nothing.
        if (choices != null) {
            // The handler gets only the index, with no field id, unlike the address sheets.
            val handler = ChoiceSelectedHandler(viewModel)
            fragment.showSingleChoiceBottomSheetDialog(choices, handler)
        }
    }
}
