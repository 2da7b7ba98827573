/*
 * Runs each edit of a date field through the shared formatter, passing the new text with the
 * previous textState value. No focus change and no caller callback happen here.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateInputFormatter

class TextChangeFormatHandler(
    private val formatter: DateInputFormatter,
    private val textState: MutableState<String>
) : Function1<TextFieldValue, Unit> {

    override fun invoke(newValue: TextFieldValue) {
        formatter.formatInput(newValue.text, textState.value)
    }
}
