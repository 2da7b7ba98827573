package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.AccountCountry

/**
 * Direct construction skips the empty-to-null rule in create, so an empty tax id would be kept as
 * given.
 */
data class TaxCountryState(
    val accountCountry: AccountCountry,
    val taxId: String?,
    val isTaxIdOptional: Boolean,
    val addTaxIdText: String,
    val errorText: String?,
) {
    /** A country with no tax id yet, whose tax id is required. */
    constructor(accountCountry: AccountCountry) : this(accountCountry, null, false, "", null)

    companion object {
        // An empty tax id is stored as null
        fun create(
            accountCountry: AccountCountry,
            taxId: String?,
            isTaxIdOptional: Boolean,
            addTaxIdText: String,
            errorText: String?,
        ) = TaxCountryState(
            accountCountry = accountCountry,
            taxId = taxId?.takeIf { it.isNotEmpty() },
            isTaxIdOptional = isTaxIdOptional,
            addTaxIdText = addTaxIdText,
            errorText = errorText,
        )
    }
}
