package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import de.talrato.c24.commonUiCompose.components.inputs.TextInputField as InputTextField

/**
 * Free-text field that shows [placeholder] while empty and is at least [minHeight] tall: the
 * inputs [InputTextField] without a label, whose edits reach [onValueChange] as text values.
 */
@Composable
fun TextInputField(
    placeholder: String,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    minHeight: Dp,
    singleLine: Boolean = true,
    showClearButton: Boolean = true,
) {
    InputTextField(
        label = "",
        onValueChange = { text -> onValueChange(TextFieldValue(text)) },
        modifier = modifier.heightIn(min = minHeight),
        placeholder = placeholder,
        showClearButton = showClearButton,
        singleLine = singleLine,
    )
}
