/*
 * Reduces selected multiple-choice items to their positions, keeping the array's order, before
 * calling back.
 */
package de.talrato.c24.base.pages

import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData

class MultipleChoiceResultMapper(
    private val callback: (List<Int>) -> Unit
) : (Array<MultipleChoiceItemData>) -> Unit {
    override fun invoke(selectedItems: Array<MultipleChoiceItemData>) {
        callback(selectedItems.map { it.position })
    }
}
