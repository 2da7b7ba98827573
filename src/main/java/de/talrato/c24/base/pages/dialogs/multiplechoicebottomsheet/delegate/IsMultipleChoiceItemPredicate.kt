/*
 * Picks the multiple-choice delegate for an item by its runtime type alone; the list and position
 * are ignored.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate

internal class IsMultipleChoiceItemPredicate : Function3<Any?, List<Any?>, Int, Boolean> {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is MultipleChoiceItemData
    }
}
