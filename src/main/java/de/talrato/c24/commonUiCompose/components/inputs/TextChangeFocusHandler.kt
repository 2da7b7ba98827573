/*
 * Handles each edit of a day field. The new text goes through the shared formatter, the
 * formatter's result is reported to the caller, and focus then moves to the next field once the
 * day looks complete.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateInputFormatter

class TextChangeFocusHandler(
    private val formatter: DateInputFormatter,
    private val textState: MutableState<String>,
    private val onValueChange: (String) -> Unit,
    private val focusManager: FocusManager
) : Function1<TextFieldValue, Unit> {

    override fun invoke(newValue: TextFieldValue) {
        val text = newValue.text
        // The formatter gets both the new text and the previous textState value.
        formatter.formatInput(text, textState.value)
        // The caller receives the formatter's result, not the raw typed text.
        onValueChange(formatter.textState.value)

        if (text.length > 1) {
            val day = text.toIntOrNull()
            // "15" parses to 15, which lies in 1..31, so focus moves on and the later check is
            // skipped.
            if (day != null && day in 1..31) {
                focusManager.moveFocus(FocusDirection.Next)
                return
            }
        }

        // A single digit from 4 to 9 cannot start a two-digit day, so the day is complete
        val day = text.toIntOrNull()
        // "3" stays, since 30 or 31 may follow, while "7" moves on; any text of two or more
        // characters also moves, so "45" moves through this check.
        if ((day != null && day in 4..9) || text.length >= 2) {
            focusManager.moveFocus(FocusDirection.Next)
        }
    }
}
