/*
 * Builds a text field's initial state from text, or from defaultText when text is null, with the
 * cursor at the end. For example, null and "abc" give "abc" with the cursor at 3.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueProvider2(val text: String?, val defaultText: String) : () -> MutableState<TextFieldValue> {

    override fun invoke(): MutableState<TextFieldValue> = mutableStateOf(
        TextFieldValue(
            text = text ?: defaultText,
            selection = TextRange(text?.length ?: defaultText.length)
        )
    )
}
