/*
 * Shows a single-choice bottom sheet for each emitted pair of address field id and choices. Taps
 * on the sheet go to an AddressOptionClickHandler.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel

class AddressOptionsDialogCollector(
    private val fragment: ContractEditFragment,
    private val viewModel: ContractEditViewModel,
) : suspend (Pair<String, SingleChoiceBottomSheetDialogData?>) -> Unit {
    override suspend fun invoke(pendingRef: Pair<String, SingleChoiceBottomSheetDialogData?>) {
        val choices = pendingRef.second
        // When the choices are null, no sheet is shown.
        if (choices != null) {
            // The whole pair is passed on so the handler knows which field the taps belong to.
            val handler = AddressOptionClickHandler(viewModel, pendingRef)
            fragment.showSingleChoiceBottomSheetDialog(choices, handler)
        }
    }
}
