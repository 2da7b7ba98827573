/*
 * Decides which list entries this delegate draws: every CountryItemData, whatever its position.
 */
package de.talrato.c24.pages.profile.settings.countryselect.delegate

class CountryItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is CountryItemData
    }
}
