/*
 * Filters single-choice tax-country items by search text, keeping an item when the text is a
 * case-insensitive substring of its name or its code. A null text becomes empty, which matches
 * every item.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.talrato.c24.pages.profile.settings.edittaxinformation.delegate.TaxCountrySingleChoiceItem

class TaxCountryFilterCoroutine {

    suspend operator fun invoke(
        newText: String?,
        countries: List<TaxCountrySingleChoiceItem>,
    ): List<TaxCountrySingleChoiceItem> = countries
        .filter { taxCountry ->
            taxCountry.name.contains(newText.orEmpty(), ignoreCase = true) ||
                taxCountry.code.contains(newText.orEmpty(), ignoreCase = true)
        }
        .mapIndexed { index, taxCountry ->
            TaxCountrySingleChoiceItem(
                id = index,
                code = taxCountry.code,
                name = taxCountry.name,
            )
        }
}
