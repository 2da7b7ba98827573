/*
 * Builds a TaxCountryState per country from the combined tax data and splits the German entry from
 * the rest. It stores the list and the mandatory codes on the view model, preselects the
 * German-liability answer once, and publishes everything in one state update.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountTaxInformation
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity
import kotlinx.coroutines.flow.update

internal fun TaxInformationViewModel.loadTaxCountries(
    taxInfoPair: Triple<AccountTaxInformation?, MandatoryTinCountriesEntity?, List<Pair<AccountCountry, String?>>>,
) {
    // With no mandatory record, every country counts as optional, so no error text is produced.
    val mandatoryTinCountryCodes = taxInfoPair.second?.countryCodes ?: emptyList()
    val countries = taxInfoPair.third

    val allTaxCountries = countries.map { (country, taxId) ->
        // A tax id is only required for countries listed as mandatory
        val isTaxIdOptional = !mandatoryTinCountryCodes.contains(country.code)
        // Example: a code in the mandatory list with taxId "" gets the error text and the
        // non-optional hint.
        val errorText = if (!isTaxIdOptional && taxId.isNullOrEmpty()) {
            resourceProvider.getString(R.string.tax_input_error)
        } else {
            null
        }
        val addTaxIdText = if (errorText == null) {
            resourceProvider.getString(R.string.tax_id_hint_optional)
        } else {
            resourceProvider.getString(R.string.tax_id_hint)
        }
        TaxCountryState.create(country, taxId, isTaxIdOptional, addTaxIdText, errorText)
    }

    // Without a DE entry, a placeholder optional German state is shown, but it is not added to
    // taxCountries.
    val germanTax = allTaxCountries.firstOrNull { it.accountCountry.code == "DE" }
        ?: TaxCountryState(
            accountCountry = AccountCountry.fromCode("DE") ?: AccountCountry("DE", "Deutschland"),
            taxId = null,
            isTaxIdOptional = true,
            addTaxIdText = resourceProvider.getString(R.string.tax_id_hint_optional),
            errorText = null,
        )

    val additionalCountries = allTaxCountries.filter { it.accountCountry.code != germanTax.accountCountry.code }

    taxCountries = allTaxCountries
    mandatoryTinCountries = mandatoryTinCountryCodes

    // Preselect the answer only once, based on whether other tax countries exist
    if (taxLiableInGermanyIndex == -1) {
        taxLiableInGermanyIndex = if (additionalCountries.isNotEmpty()) additionalCountriesIndex else 0
    }

    mutableState.update {
        it.copy(
            taxLiableInGermanyIndex = taxLiableInGermanyIndex,
            showMoreTaxCountriesButton = additionalCountries.size < 3 &&
                taxLiableInGermanyIndex == additionalCountriesIndex,
            isSaveButtonEnabled = isSaveButtonEnabled(allTaxCountries, mandatoryTinCountryCodes),
            germanTax = germanTax,
            additionalCountriesTaxLocal = additionalCountries,
        )
    }
}
