/*
 * Forwards a clicked pocket icon unchanged to the listener's onPocketIconSelected.
 * IconSelectionItemContent passes it as the icon click callback.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

import de.talrato.c24.base.pockets.data.PocketIconData

internal class IconClickLambda(
    private val owner: IconSelectionListener,
) : (PocketIconData) -> Unit {
    override fun invoke(data: PocketIconData) = owner.onPocketIconSelected(data)
}
