/*
 * Wraps a PocketIconData callback in a class instance and forwards each call to onClick unchanged.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import de.talrato.c24.base.pockets.data.PocketIconData

internal class PocketIconClickHandler(val onClick: (PocketIconData) -> Unit) : Function1<PocketIconData, Unit> {
    override fun invoke(data: PocketIconData) { onClick(data) }
}
