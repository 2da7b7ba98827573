/*
 * Loads the account countries, drops Germany and every code already in the owner's
 * preselectedTaxCountries, sorts the rest with TaxCountryComparator, and hands the result to the
 * owning TaxCountrySelectionViewModel. The sorted AccountCountry list goes to owner.countries, and
 * the UI items built from it go to countriesState.k with a null first argument.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameIgnoreCase
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.usecases.CountryList
import de.talrato.c24.pages.profile.settings.edittaxinformation.delegate.TaxCountrySingleChoiceItem
import java.util.Locale

class LoadCountriesCoroutine(
    private val owner: TaxCountrySelectionViewModel,
) {
    suspend operator fun invoke() {
        val sortedCountries = CountryList.loadAccountCountries()
            .filter { country ->
                val isNotGerman = !country.code.isSameIgnoreCase(Locale.GERMANY.country)
                val isNotPreselected = !owner.preselectedTaxCountries.contains(country.code)
                isNotGerman && isNotPreselected
            }
            .sortedWith(TaxCountryComparator()).toList()
        val countries = sortedCountries
            .mapIndexed { i: Int, country: AccountCountry ->
                TaxCountrySingleChoiceItem(
                    id = i,
                    code = country.code,
                    name = country.name,
                )
            }
        // This list is in the same order as the items, so an item's id is its index here.
        owner.countries = sortedCountries
        owner.countriesState.k(null, countries)
    }
}
