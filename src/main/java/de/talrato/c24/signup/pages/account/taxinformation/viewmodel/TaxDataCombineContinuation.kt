/*
 * Packs the account tax information, the mandatory tax-id country record and the country/tax-id
 * pairs into one Triple, which loadTaxCountries reads by position.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountTaxInformation
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity

internal fun taxDataCombine(
    accountTaxInformation: AccountTaxInformation?,
    taxRecord: MandatoryTinCountriesEntity?,
    countries: List<Pair<AccountCountry, String?>>,
) = Triple(accountTaxInformation, taxRecord, countries)
