/*
 * Holds fixed defaults: Germany as an AccountCountry with its German display name, and two integer
 * lists that are built lazily.
 */
package de.talrato.c24.base.util

import de.talrato.c24.base.data.AccountCountry
import java.util.Locale

object LocaleDefaults {

    /**
     * Germany as [AccountCountry].
     */
    val germany: AccountCountry = run {
        val country = Locale.GERMANY.country
        AccountCountry(
            code = country,
            name = Locale("", country).getDisplayName(Locale.GERMAN)
        )
    }


    /**
     * Lazy delegate; callers read .value to get the list.
     */
    val breakpoints = lazy {
        listOf(1700, 3200, 1600, 1400)
    }

    val dentalBreakpoints = lazy {
        listOf(1700, 1600, 1400)
    }
}
