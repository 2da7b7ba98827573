package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.AccountCountry
import java.util.Locale

/**
 * The countries a user can choose (nationality, tax residence), as the view models take it by
 * constructor.
 */
class CountryList {
    fun loadAccountCountries(): List<AccountCountry> {
        // Names are in German. The two extra entries come after the ISO list rather than in sorted
        // order.
        return Locale.getISOCountries().map { countryCode ->
            val locale = Locale("", countryCode)
            AccountCountry(locale.country, locale.getDisplayName(Locale.GERMAN))
        } + AccountCountry("XK", "Kosovo") + AccountCountry("XX", "Staatenlos")
    }

    operator fun invoke(): List<AccountCountry> = loadAccountCountries()
}
