/*
 * Selects items for the section header delegate by type alone; the list and position are ignored.
 */
package de.talrato.c24.insights.delegates

class LinkContractSectionHeaderItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is LinkContractSectionHeaderDelegateData
    }
}
