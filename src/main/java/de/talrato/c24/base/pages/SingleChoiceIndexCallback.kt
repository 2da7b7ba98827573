/*
 * Adapts an index callback so it can receive a chosen item, passing on only the item's position.
 */
package de.talrato.c24.base.pages

import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData

class SingleChoiceIndexCallback(private val callback: (Int?) -> Unit) : (SingleChoiceItemData) -> Unit {

    override fun invoke(choiceItemData: SingleChoiceItemData) = callback(choiceItemData.position)
}
