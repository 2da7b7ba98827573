/*
 * Turns an ISO country code into an AccountCountry with its German name; codes not listed,
 * including lowercase ones, give null.
 */
package de.talrato.c24.base.data

import java.util.Locale

object CountryLookup {

    fun fromCountryCode(code: String): AccountCountry? {
        return if (Locale.getISOCountries().contains(code)) {
            val locale = Locale("", code)
            AccountCountry(
                locale.country,
                locale
                    .getDisplayCountry(Locale.GERMANY),
            )
        } else {
            null
        }
    }
}
