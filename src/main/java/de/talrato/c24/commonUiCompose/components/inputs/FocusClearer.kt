package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * A keyboard action that clears focus.
 * @param focusManager the focus manager of the UI, used to clear focus.
 */
internal class FocusClearer(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    /**
     * With false, focus is left in place if a component has captured it.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Remove focus without forcing it
        focusManager.clearFocus(false)
    }
}
