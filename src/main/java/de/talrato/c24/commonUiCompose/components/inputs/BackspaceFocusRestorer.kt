/*
 * Key handler for backspace that checks the shared formatter's textState and returns true only
 * when it moves focus. It follows the same steps as BackspaceFocusHandler, including reacting only
 * to the key-down action.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateInputFormatter

class BackspaceFocusRestorer(
    private val formatter: DateInputFormatter,
    private val focusManager: FocusManager
) : Function1<KeyEvent, Boolean> {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        return if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN &&
            Key(keyEvent.nativeKeyEvent.keyCode) == Key.Backspace) {
            // Only an empty field sends focus to the previous field; otherwise false lets the
            // field delete a character.
            if (formatter.textState.value.isEmpty()) {
                focusManager.moveFocus(FocusDirection.Previous)
                true
            } else false
        } else false
    }
}
