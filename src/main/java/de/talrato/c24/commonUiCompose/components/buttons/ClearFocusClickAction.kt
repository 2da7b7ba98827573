/*
 * Wraps a click handler so that focus is cleared, without forcing, before the wrapped onClick is
 * invoked.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

internal class ClearFocusClickAction(val focusManager: FocusManager, val onClick: () -> Unit) :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        onClick.invoke()
    }
}
