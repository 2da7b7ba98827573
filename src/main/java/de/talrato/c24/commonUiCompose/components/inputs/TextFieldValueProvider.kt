package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Provides the initial state of a text field: the given [TextFieldValue],
 * or an empty one when it is null.
 */
internal fun TextFieldValueProvider(value: TextFieldValue?): () -> MutableState<TextFieldValue> = {
    mutableStateOf(value ?: TextFieldValue(""))
}
