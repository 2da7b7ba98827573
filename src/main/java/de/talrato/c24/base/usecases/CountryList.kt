package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.AccountCountry
import java.util.Locale

/**
 * The countries a user can choose (nationality, tax residence): every ISO country code with its
 * German name.
 */
class CountryList {
    fun loadAccountCountries(): List<AccountCountry> =
        Locale.getISOCountries().map { code -> AccountCountry(code, Locale("", code).getDisplayCountry(Locale.GERMANY)) }

    operator fun invoke(): List<AccountCountry> = loadAccountCountries()
}
