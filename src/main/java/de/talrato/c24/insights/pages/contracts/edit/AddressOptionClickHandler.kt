/*
 * Turns a tapped option index from an address bottom sheet into a view-model update, choosing the
 * update by which address field the sheet was opened for.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel

class AddressOptionClickHandler(
    private val viewModel: ContractEditViewModel,
    private val fieldRef: Pair<String, SingleChoiceBottomSheetDialogData?>,
) : Function1<Int, Unit> by { index ->
    val fieldId = fieldRef.first
    /**
     * The field id is compared with the view model's cityId and streetId when a tap arrives, not
     * when the handler is built.
     */
    when (fieldId) {
        viewModel.cityId -> viewModel.onCitySelected(index)

        viewModel.streetId -> {
            if (viewModel.pendingItems.isNotEmpty()) {
                // getOrNull ignores an out-of-range tap: for example, index 5 on a three-item list
                // writes nothing.
                val selected = viewModel.pendingItems.getOrNull(index)
                if (selected != null) {
                    // The street is stored only when an address edit type is set.
                    viewModel.addressEditType?.let {
                        viewModel.setAddressFieldValue(fieldId, it, selected)
                    }
                }
            }
        }

        else ->
            AccountScreenUtils.logInfo(viewModel, "[ContractV2EditViewModel] onAddressOptionClicked fieldId: $fieldId cant be processed.")
    }
}
