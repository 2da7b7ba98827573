/*
 * Implements a Compose TextToolbar that never shows anything. Both hide and showMenu ignore their
 * calls, so copy, paste, cut and select-all are never offered to the user.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

object NoOpTextToolbar : TextToolbar {
    /**
     * Fixed at Hidden, because no call on this object ever changes it.
     */
    override val status: TextToolbarStatus = TextToolbarStatus.Hidden

    override fun hide() {
    }

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
        // do nothing
    }
}
