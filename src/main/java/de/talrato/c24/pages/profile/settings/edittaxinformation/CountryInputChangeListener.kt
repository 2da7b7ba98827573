/*
 * Turns each text change of the country input into a loading flag on the view model.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInput
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxLiableInGermanyBottomSheetData

class CountryInputChangeListener(
    private val viewModel: TaxInfoViewModelEvents,
    private val countries: TaxLiableInGermanyBottomSheetData
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Only an exact, case-sensitive match with the first selection's text gives true; first()
        // throws on an empty selections list, and the cast throws if that entry is not a
        // BottomSheetInput.
        val showCountriesInput = text == (countries.selections.first() as BottomSheetInput).text
        viewModel.setLoading(showCountriesInput)
    }
}
