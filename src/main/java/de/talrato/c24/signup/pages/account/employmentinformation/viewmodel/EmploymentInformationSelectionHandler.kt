/*
 * Handles picking a self-employment branch. It stores the id, drops the craftsman answer when the
 * branch differs from the loaded one, and rebuilds the dependent rows, the options sheet and the
 * button state.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

import kotlinx.coroutines.flow.update

class EmploymentInformationSelectionHandler(private val viewModel: EmploymentInformationViewModel) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The picker must pass a Number; any other value throws ClassCastException.
        val id = (value as Number).toInt()

        viewModel.selectedSelfEmployedId = id

        // Going back to the originally loaded branch keeps the current craftsman answer.
        if (id != viewModel.initialSelectedId) {
            viewModel.craftsmen = null
        }

        viewModel.uiState.update {
            it.copy(
                selfEmploymentRowData = viewModel.buildBranchHint(),
                craftsmanRowData = viewModel.buildCraftsmenHint(),
                editEmploymentInformationBottomSheetType = viewModel.buildSelfEmployedBranchOptions(),
                isButtonEnabled = viewModel.hasUnsavedChanges()
            )
        }
    }
}
