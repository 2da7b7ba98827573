/*
 * Backs the country selection screen. onCreate seeds the selection from the navigation arguments
 * and loads the country list. uiState merges the debounced search text, that list and the current
 * selection into the rows to display. The search text and the selection are changed through the
 * public flows, and onBackPressed returns the selection in a bundle. uiState yields no rows until
 * onCreate has filled the list flow, which starts empty.
 */
package de.talrato.c24.pages.profile.settings.countryselect.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameIgnoreCase
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.CountryList
import de.talrato.c24.pages.profile.settings.countryselect.CountrySelectFragmentArgs
import de.talrato.c24.pages.profile.settings.countryselect.delegate.CountryItemData
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class CountrySelectViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val getCountryListUseCase: CountryList,

    ) : BasePageViewModel(app) {

    private var countryItems: List<CountryItemData>? = null
    val searchQuery = MutableStateFlow<String?>(null)
    private val countryItemsFlow = MutableStateFlow<List<CountryItemData>>(emptyList())
    val selectedCountries = MutableStateFlow<Set<AccountCountry>>(emptySet())

    val selectedCountriesView: StateFlow<Set<AccountCountry>> = selectedCountries

    // Filters the countries by the debounced search query and marks the selected ones
    val uiState =
        combine(
            searchQuery.debounce(250L), countryItemsFlow, selectedCountriesView, ) { searchQuery, countryItems, selectedCountries ->
            countryItems.filter {
                // A null query becomes empty, which every name starts with, so all rows pass. For
                // example, "fr" matches the name "France" or the code "FR", with case ignored.
                // Positions are renumbered over the filtered list, and selection is matched by
                // code only.
                it.name.startsWith(searchQuery.orEmpty(), true) ||
                        it.code.startsWith(searchQuery.orEmpty(), true)
            }.mapIndexed { index, country ->
                CountryItemData(
                    position = index,
                    code = country.code,
                    name = country.name,
                    isSelected = selectedCountries.any { country.code == it.code }
                )
            }
        }

    override fun onCreate(bundle: Bundle) {
        val args = CountrySelectFragmentArgs.fromBundle(bundle)

        viewModelScope.launch {
            // A missing argument yields an empty selection.
            selectedCountries.value = args.selectedCountries?.toSet().orEmpty()
        }

        viewModelScope.launch{
            // Drops the entry whose code matches Locale.GERMANY's country code, sorts the rest,
            // and numbers them from 0 in sorted order.
            countryItems = (getCountryListUseCase.loadAccountCountries().filter {
                !it.code.isSameIgnoreCase(Locale.GERMANY.country)
            }.sortedWith(AccountCountryComparator()).toList() as Iterable<AccountCountry>).mapIndexed { index, country ->
                CountryItemData(
                    position = index,
                    code = country.code,
                    name = country.name,
                    isSelected = selectedCountries.value.any { it.code == country.code }
                )
            }

            // uiState recomputes the isSelected values set above from the live selection, so later
            // changes to selectedCountries still show.
            countryItemsFlow.value = countryItems.orEmpty()
        }
    }

    fun onBackPressed() {
        // Sends the selection back under "selected_countries" as an array of AccountCountry, each
        // built from its code and name.
        navigationDelegate.popBackStack(
            bundle = bundleOf(
                "selected_countries" to selectedCountries.value.map {
                    AccountCountry(
                        code = it.code,
                        name = it.name
                    )
                }.toTypedArray()
            )
        )
    }
}
