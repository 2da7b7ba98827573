/*
 * Icon click handler that ignores the icon it receives and always forwards the icon captured at
 * construction to onIconClick.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import de.talrato.c24.base.pockets.data.PocketIconData

internal class IconClickAction(
    private val onIconClick: (PocketIconData) -> Unit,
    private val icon: PocketIconData
) : (PocketIconData) -> Unit {
    override fun invoke(it: PocketIconData) = onIconClick(icon)
}
