/*
 * Wraps a selection callback and one icon category, so a click handler can pass that category back
 * without building a lambda.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import de.talrato.c24.base.pockets.data.PocketIconCategoryData

internal class IconSelectionClickAction(private val onSelected: (PocketIconCategoryData) -> Unit, private val pocket: PocketIconCategoryData) : () -> Unit {
    override fun invoke() {
        onSelected.invoke(pocket)
    }
}
