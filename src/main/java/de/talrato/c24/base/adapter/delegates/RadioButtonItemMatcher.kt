/*
 * Claims an item for the radio button delegate by its runtime type alone.
 */
package de.talrato.c24.base.adapter.delegates

class RadioButtonItemMatcher :
    (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is RadioButtonDelegateData
    }
}
