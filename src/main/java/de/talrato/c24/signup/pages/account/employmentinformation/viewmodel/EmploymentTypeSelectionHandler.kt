/*
 * Applies a chosen employment type. It clears answers that depended on the old type and recomputes
 * all rows, the options sheet and the button state.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

import de.talrato.c24.base.data.AccountEmployment
import kotlinx.coroutines.flow.update

class EmploymentTypeSelectionHandler(private val viewModel: EmploymentInformationViewModel) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val selectedIndex = (value as Number).toInt()
        // The index maps to the enum's declaration order, so reordering AccountEmployment changes
        // the result. An index outside entries throws.
        viewModel.employment = AccountEmployment.entries[selectedIndex]

        // Leaving the saved type clears branch and craftsman. Choosing the saved type again keeps
        // the current values and does not restore the loaded ones.
        if (viewModel.employment != viewModel.savedEmployment) {
            viewModel.selectedSelfEmployedId = null
            viewModel.craftsmen = null
        }

        viewModel.uiState.update {
            it.copy(
                typeOfWorkRowData = viewModel.buildTaxTypeHint(),
                selfEmploymentRowData = viewModel.buildBranchHint(),
                craftsmanRowData = viewModel.buildCraftsmenHint(),
                editEmploymentInformationBottomSheetType = viewModel.buildEmploymentTypeOptions(),
                isButtonEnabled = viewModel.hasUnsavedChanges()
            )
        }
    }
}
