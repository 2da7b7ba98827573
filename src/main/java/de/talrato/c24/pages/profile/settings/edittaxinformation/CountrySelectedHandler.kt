/*
 * Forwards a chosen country to the fragment's view model and runs the suspending onCountrySelected
 * in a coroutine launched there.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountCountry
import kotlinx.coroutines.launch

class CountrySelectedHandler(
    private val field: TaxCountrySelectSingleChoiceFragment
) : Function1<AccountCountry, Unit> {
    override fun invoke(country: AccountCountry) {
        val viewModel = field.viewModel
        // viewModelScope is cancelled when the view model is cleared, so an unfinished selection
        // call stops then.
        viewModel.viewModelScope.launch {
            viewModel.onCountrySelected(country)
        }
    }
}
