/*
 * Selects the tax country row delegate by item type alone; list and position are ignored.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.delegate

class TaxCountryItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean = item is TaxCountrySingleChoiceItem
}
