/*
 * Click callback that clears focus first, then forwards to the wrapped onClick handler.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAndClick(
    val focusManager: FocusManager,
    val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        focusManager.clearFocus()
        onClick()
    }
}
