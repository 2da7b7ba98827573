/*
 * Stores the craftsman switch choice, then rebuilds the craftsman row, its options sheet and the
 * button state.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

import kotlinx.coroutines.flow.update

class EmploymentInformationSwitchHandler(private val viewModel: EmploymentInformationViewModel) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val selectedIndex = (value as Number).toInt()
        // Index 1 stores true, and every other index stores false. After a switch, craftsmen is
        // never null.
        viewModel.craftsmen = selectedIndex == 1

        viewModel.uiState.update {
            it.copy(
                craftsmanRowData = viewModel.buildCraftsmenHint(),
                editEmploymentInformationBottomSheetType = viewModel.buildCraftsmenOptions(),
                isButtonEnabled = viewModel.hasUnsavedChanges()
            )
        }
    }
}
