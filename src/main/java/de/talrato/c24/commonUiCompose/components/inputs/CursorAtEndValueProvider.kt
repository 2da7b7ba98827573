/*
 * Initializer that builds a new MutableState holding the given value with a collapsed cursor at
 * the end of its text, or an empty TextFieldValue when the value is null. Each call returns a
 * fresh state object.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class CursorAtEndValueProvider(
    private val value: TextFieldValue?
) : Function0<MutableState<TextFieldValue>> {

    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(
            value
                ?.let { currentValue ->
                    val cursorPosition = currentValue.text.length
                    currentValue.copy(
                        selection = TextRange(cursorPosition)
                    )
                }
                ?: TextFieldValue()
        )
    }
}
