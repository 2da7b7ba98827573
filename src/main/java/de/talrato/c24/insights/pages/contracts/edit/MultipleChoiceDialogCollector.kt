/*
 * Shows a multiple-choice bottom sheet for each non-null emission, with a
 * MultipleChoiceSelectedHandler for the result.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.base.data.MultipleChoiceDialogData
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel

class MultipleChoiceDialogCollector(
    private val fragment: ContractEditFragment,
    private val viewModel: ContractEditViewModel,
) : suspend (MultipleChoiceDialogData?) -> Unit {
    override suspend fun invoke(choices: MultipleChoiceDialogData?) {
        // A null emission shows nothing.
        if (choices != null) {
            val listener = MultipleChoiceSelectedHandler(viewModel)
            fragment.showMultipleChoiceBottomSheetDialog(choices, listener)
        }
    }
}
