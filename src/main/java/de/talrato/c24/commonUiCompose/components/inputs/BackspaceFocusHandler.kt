/*
 * Key handler that moves focus back to the previous field when backspace is pressed in an empty
 * date field. Emptiness is read from the shared formatter's textState, not from the key event.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateInputFormatter

class BackspaceFocusHandler(
    private val formatter: DateInputFormatter,
    private val focusManager: FocusManager,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Only the key-down event counts, so one press moves focus once, not twice.
        return if (
            keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN &&
            Key(keyEvent.nativeKeyEvent.keyCode) == Key.Backspace
        ) {
            // With nothing left to delete, focus moves to the previous field and true consumes the
            // key.
            if (formatter.textState.value.isEmpty()) {
                focusManager.moveFocus(FocusDirection.Previous)
                true
            } else {
                // False leaves the backspace to the text field, so it deletes a character as
                // usual.
                false
            }
        } else {
            false
        }
    }
}
