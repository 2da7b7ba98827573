/*
 * Holds the arguments for a text input field and, on invoke, passes each one unchanged to
 * textInputField, so the setup can be built once and drawn later. maxLength may be null, and
 * textInputField decides what null means.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.commonUiCompose.components.buttons.textInputField

class TextFieldContent(
    val label: String,
    val modifier: Modifier,
    val value: String,
    val placeholder: String,
    val maxLength: Int?,
    val onValueChange: (TextFieldValue) -> Unit
) {

    @Composable
    operator fun invoke() {
        textInputField(
            label = label,
            modifier = modifier,
            value = value,
            placeholder = placeholder,
            maxLength = maxLength,
            onValueChange = onValueChange
        )
    }
}
