/*
 * Forwards a chosen pocket icon unchanged to the listener's onPocketIconSelected.
 * IconSelectionGridBuilder hands one to the icon items of each section.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import de.talrato.c24.base.pockets.data.PocketIconData

internal class IconSelectedLambda(
    private val owner: IconSelectionListener,
) : (PocketIconData) -> Unit {
    override fun invoke(data: PocketIconData) = owner.onPocketIconSelected(data)
}
