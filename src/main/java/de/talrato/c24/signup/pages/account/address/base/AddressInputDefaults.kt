/*
 * Builds the starting set of address input states, one per AddressField, and a comparator that
 * orders states by each field's declaration order.
 */
package de.talrato.c24.signup.pages.account.address.base

import de.talrato.c24.base.data.AccountCountry
import java.util.Locale

internal object AddressInputDefaults {
    fun defaultInputStates(): Set<AddressInputState> {
        // The default country is Germany: the code is "DE" and the German display name is
        // "Deutschland", which becomes the Country field's value.
        val locale = Locale.GERMANY
        val countryCode = locale.country
        val displayCountry = Locale("", locale.country)
            .getDisplayName(Locale.GERMAN)
        val accountCountry = AccountCountry(
            code = countryCode,
            name = displayCountry
        )
        return AddressField.values().map {
            AddressInputState(
                addressInputType = it,
                value = when (it) {
                    AddressField.Country -> accountCountry.name
                    // City starts with a single space, while every field other than Country and
                    // City starts empty.
                    AddressField.City -> " "
                    else -> ""
                },
                visible = it in listOf(AddressField.ZipCode, AddressField.Country),
                loading = false,
                enabled = it != AddressField.Country,
                hasFocus = it == AddressField.ZipCode
            )
        }.toSet()
    }

    // We need the comparator to sort them in the order of declaration.
    val sortComparator = Comparator<AddressInputState> { first, second ->
        first.addressInputType.compareTo(second.addressInputType)
    }
}
