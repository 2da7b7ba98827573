/*
 * Turns a chosen label back into its index among the sheet's inputs and hands that index to
 * onOptionSelected.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxLiableInGermanyBottomSheetData

class OptionSelected(
    val viewModel: TaxInformationActions,
    val optionState: TaxLiableInGermanyBottomSheetData,
) : (String) -> Unit {
    override fun invoke(selected: String) {
        // The first input whose text equals the label wins; no match yields -1.
        val selectedIndex = optionState.selections.inputs.indexOfFirst { it.text == selected }
        viewModel.onOptionSelected(selectedIndex)
    }
}
