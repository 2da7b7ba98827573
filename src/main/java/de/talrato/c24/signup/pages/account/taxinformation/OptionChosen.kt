/*
 * A no-argument callable tied to one bottom-sheet entry; invoking it passes that entry's
 * taxCountryState to the view model's showTaxIdError.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxCountryToRemoveBottomSheetData
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions

class OptionChosen(
    val viewModel: TaxInformationActions,
    val option: TaxCountryToRemoveBottomSheetData,
) : () -> Unit {
    override fun invoke() {
        viewModel.showTaxIdError(option.taxCountryState)
    }
}
