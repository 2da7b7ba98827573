/*
 * Matches any ExpansionCheckboxTileData item, ignoring the list and the position.
 */
package de.talrato.c24.base.delegates.expandablecheckboxtile

class CheckboxTileIsForViewType : (Any?, MutableList<out Any>, Int) -> Boolean {
    override fun invoke(item: Any?, pItems: MutableList<out Any>, index: Int): Boolean = item is ExpansionCheckboxTileData
}
