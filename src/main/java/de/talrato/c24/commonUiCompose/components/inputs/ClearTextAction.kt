/*
 * Click handler that empties a text field: it first resets the shared state to an empty value,
 * then reports that same value to the listener.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearTextAction(
    val onValueChange: (TextFieldValue) -> Unit,
    val state: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        state.value = TextFieldValue(text = "")
        onValueChange.invoke(state.value)
    }
}
