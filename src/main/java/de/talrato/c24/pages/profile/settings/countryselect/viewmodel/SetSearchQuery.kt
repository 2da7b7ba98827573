/*
 * Sets the search text, which uiState applies after 250 ms without further changes.
 */
package de.talrato.c24.pages.profile.settings.countryselect.viewmodel

fun CountrySelectViewModel.setSearchQuery(query: String?) {
    searchQuery.value = query
}
