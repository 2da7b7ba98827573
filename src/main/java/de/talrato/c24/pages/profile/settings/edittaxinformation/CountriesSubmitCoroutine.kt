/*
 * Hands a list of countries to the single-choice fragment's adapter through a suspending function
 * value.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.base.data.AccountCountry

class CountriesSubmitCoroutine(
    private val field: TaxCountrySelectSingleChoiceFragment
) : suspend (List<AccountCountry>) -> Unit {
    override suspend fun invoke(countries: List<AccountCountry>) {
        field.adapter.submitList(countries)
    }
}
