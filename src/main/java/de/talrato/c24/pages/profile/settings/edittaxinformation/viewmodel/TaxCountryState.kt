/*
 * Holds one tax country with its TIN, texts and optional flag. The companion builds it from a
 * code/TIN pair and returns null when AccountCountry.fromCountryCode finds no country.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.talrato.c24.base.data.AccountCountry

data class TaxCountryState(
    val accountCountry: AccountCountry,
    val taxId: String?,
    val isTaxIdOptional: Boolean,
    val addTaxIdText: String,
    val errorText: String?,
) {
    companion object TaxCountryStateFactory {
        fun createTaxCountryState(
            it: Pair<String, String?>,
            isTaxIdOptional: Boolean,
            addTaxIdText: String,
            errorText: String?
        ): TaxCountryState? {
            // An empty TIN becomes null, so ("DE", "") and ("DE", null) give the same taxId.
            return AccountCountry.fromCountryCode(it.first)?.let { accountCountry ->
                TaxCountryState(
                    accountCountry = accountCountry,
                    taxId = it.second?.ifEmpty { null },
                    isTaxIdOptional = isTaxIdOptional,
                    addTaxIdText = addTaxIdText,
                    errorText = errorText
                )
            }
        }
    }
}
