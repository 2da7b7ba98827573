/*
 * Forwards a chosen category section to the listener's onIconChanged. Each section's option item
 * in the grid gets one.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import de.talrato.c24.base.pockets.data.PocketIconCategoryData

internal class SectionSelectedLambda(
    private val owner: IconSelectionListener,
) : (PocketIconCategoryData) -> Unit {
    override fun invoke(category: PocketIconCategoryData) = owner.onIconChanged(category)
}
