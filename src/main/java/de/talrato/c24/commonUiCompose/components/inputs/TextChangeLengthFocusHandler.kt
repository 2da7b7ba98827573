/*
 * Handles each edit of a month field. It formats the input through the shared formatter and moves
 * focus to the next field once the month looks complete. Unlike the day handler, it reports
 * nothing to the caller.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateInputFormatter

class TextChangeLengthFocusHandler(
    private val formatter: DateInputFormatter,
    private val textState: MutableState<String>,
    private val focusManager: FocusManager
) : Function1<TextFieldValue, Unit> {

    override fun invoke(newValue: TextFieldValue) {
        val text = newValue.text
        formatter.formatInput(text, textState.value)

        if (text.length > 1) {
            val month = text.toIntOrNull()
            // "12" parses to 12 within 1..12, so focus moves on and the later check is skipped.
            if (month != null && month in 1..12) {
                focusManager.moveFocus(FocusDirection.Next)
                return
            }
        }

        // A single digit from 2 upwards cannot start a two-digit month, so the month is complete
        val month = text.toIntOrNull()
        // "1" stays, since 10 to 12 may follow, while "3" moves on; "00" parses to 0 and fails the
        // range, but its length of 2 still moves focus.
        if ((month != null && month in 2..12) || text.length >= 2) {
            focusManager.moveFocus(FocusDirection.Next)
        }
    }
}
