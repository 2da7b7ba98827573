/*
 * Feeds the tax-country picker: the list from the CountryList use case, minus the codes passed as
 * excludeCountriesCodes, is combined with taxIdState (passed through debounce(250L)) into uiState.
 * onCreate reads the fragment arguments, may jump straight to the TIN input when a country is
 * already given, and then loads the list in a coroutine. setTaxIdState writes the text value, and
 * onCountrySelected hands the tapped country to UnsupportedCountryCoroutine.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.CountryList
import de.talrato.c24.pages.profile.settings.edittaxinformation.TaxCountrySelectSingleChoiceFragmentArgs
import de.talrato.c24.pages.profile.settings.edittaxinformation.delegate.TaxCountrySingleChoiceItem
import de.talrato.c24.signup.composables.promocodeBottomSheet.debounce
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class TaxCountrySelectionViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val getCountryListUseCase: CountryList,
) : BasePageViewModel(app) {
    /**
     * Starts as null, and only setTaxIdState changes it.
     */
    private val taxIdState = MutableStateFlow<String?>(null)
    /**
     * Starts empty, so uiState works on an empty list until loadCountriesCoroutine finishes.
     */
    internal val countriesState = MutableStateFlow<List<AccountCountry>>(emptyList())
    /**
     * Keeps the unfiltered list, while countriesState keeps the filtered one.
     */
    var countries: List<AccountCountry>? = null
    /**
     * Must be set before the load filters; onCreate assigns it before calling
     * loadCountriesCoroutine.
     */
    internal var preselectedTaxCountries: Array<String> = arrayOf()
    /**
     * combine emits only after both flows have emitted; each emission maps every country to an
     * item with id 0 and runs TaxCountryFilterCoroutine with the current taxId.
     */
    val uiState = combine(
        taxIdState.debounce(250L),
        countriesState,
    ) { taxId, countries ->
        TaxCountryFilterCoroutine()(
            taxId,
            countries.map { country -> TaxCountrySingleChoiceItem(id = 0, code = country.code, name = country.name) },
        )
    }

    override fun onCreate(args: Bundle) {
        val argsNav = TaxCountrySelectSingleChoiceFragmentArgs.fromBundle(args)
        // The list is still loaded after this navigation.
        argsNav.selectedCountry?.let {
            navigationDelegate.navigateToTaxCountryTinInput(true, it)
        }
        // A missing argument gives an empty array, so no country is filtered out.
        preselectedTaxCountries = argsNav.excludeCountriesCodes ?: emptyArray()
        loadCountriesCoroutine()
    }

    fun setTaxIdState(countryCode: String) {
        launchCoroutine(viewModelScope) {
            taxIdState.value = countryCode
        }
    }

    /** A tapped row: an unsupported country shows an alert, any other opens the TIN input. */
    fun onCountrySelected(country: AccountCountry) {
        launchCoroutine(viewModelScope) {
            UnsupportedCountryCoroutine(country, this@TaxCountrySelectionViewModel)()
        }
    }

    private fun loadCountriesCoroutine() {
        launchCoroutine(viewModelScope) {
            countries = getCountryListUseCase.invoke()
            // With [DE, FR, AT] and FR excluded, this yields [DE, AT]; a null countries gives an
            // empty list.
            countriesState.value = countries?.filter {
                it.code !in preselectedTaxCountries
            } ?: emptyList()
        }
    }
}
