package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity
import de.talrato.c24.base.util.PluralStringResources

/** The view model's texts, under the name loadTaxCountries reads them by. */
internal val TaxInformationViewModel.resourceProvider: PluralStringResources
    get() = textProvider

/** The option index of "Germany and others" (0 is Germany only, 2 is not Germany). */
internal val TaxInformationViewModel.additionalCountriesIndex: Int
    get() = 1

/** Whether the chosen answer and countries can be saved (see [TaxInformationViewModel.isTaxSelectionValid]). */
internal fun TaxInformationViewModel.isSaveButtonEnabled(
    taxCountries: List<TaxCountryState>,
    mandatoryTinCountries: List<String>,
): Boolean = isTaxSelectionValid(taxCountries, mandatoryTinCountries)

/** The codes of the countries where a tax id is mandatory. */
internal val MandatoryTinCountriesEntity.countryCodes: List<String>
    get() = mandatoryTinCountries

/** The country with this code; null when the code names no known country. */
internal fun AccountCountry.Companion.fromCode(code: String): AccountCountry? = AccountCountry.fromCountryCode(code)
