/*
 * Binds one bottom sheet entry to a click that removes its tax country through the view model.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryToRemoveBottomSheetData
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents

class SelectCountryAction(
    private val viewModel: TaxInfoViewModelEvents,
    private val countryItem: TaxCountryToRemoveBottomSheetData
) : () -> Unit {
    /**
     * The country state is read from the captured item each time the action runs.
     */
    override fun invoke() = viewModel.onCountryRemoved(countryItem.taxCountryState)
}
