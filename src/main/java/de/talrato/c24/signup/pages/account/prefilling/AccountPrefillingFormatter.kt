package de.talrato.c24.signup.pages.account.prefilling

import de.talrato.c24.base.data.AccountTaxInformation

/**
 * Text of the rows of the prefilled-data screens (lead and SSO): blank parts are left out, so a
 * row never shows stray separators.
 */
object AccountPrefillingFormatter {

    /** Joins the non-blank parts with one space: "Anna" and "Meyer" give "Anna Meyer". */
    fun appendWithSpace(vararg parts: String?): String =
        parts.filterNot { it.isNullOrBlank() }.joinToString(" ")

    /**
     * One line each for street and number (the number addition follows the number directly, as
     * in "12a"), the address addition, zip code and city, and the country.
     */
    fun formatAddress(
        street: String?,
        streetNumber: String?,
        streetNumberAddition: String?,
        addressAddition: String?,
        zip: String?,
        city: String?,
        country: String?,
    ): String {
        val number = listOf(streetNumber, streetNumberAddition).filterNot { it.isNullOrBlank() }.joinToString("")
        return listOf(
            appendWithSpace(street, number),
            addressAddition.orEmpty(),
            appendWithSpace(zip, city),
            country.orEmpty(),
        ).filter { it.isNotBlank() }.joinToString("\n")
    }

    /** Date of birth, place of birth and nationality, comma-separated; blank parts are left out. */
    fun formatPersonalDetails(dateOfBirth: String?, placeOfBirth: String?, nationality: String?): String =
        listOf(dateOfBirth, placeOfBirth, nationality).filterNot { it.isNullOrBlank() }.joinToString(", ")

    /** One line per tax country: its name and the tax id, e.g. "Deutschland: 12345678901". */
    fun formatTaxCountries(taxInformation: AccountTaxInformation?): String =
        taxInformation?.taxCountries.orEmpty().joinToString("\n") { taxCountry ->
            listOf(taxCountry.accountCountry.name, taxCountry.countryTaxId)
                .filterNot { it.isBlank() }
                .joinToString(": ")
        }
}
