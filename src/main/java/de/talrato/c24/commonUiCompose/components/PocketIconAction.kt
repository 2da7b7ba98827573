/*
 * Binds one icon to a handler; invoking it calls the handler with that icon.
 */
package de.talrato.c24.commonUiCompose.components

import de.talrato.c24.base.pockets.data.PocketIconData

internal class PocketIconAction(
    private val onClick: (PocketIconData) -> Unit,
    private val icon: PocketIconData
) : () -> (Unit) {
    override fun invoke() = onClick(icon)

}
