package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The caller-held form of [textInputField]: shows [value] (the caller keeps it), with [label] above
 * and [placeholder] while empty. Every edit within [maxLength] goes to [onValueChange] with its
 * cursor; a longer one is dropped.
 */
@Composable
fun textInputField(
    label: String?,
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String = "",
    maxLength: Int? = null,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // The cursor stays where the user put it; only a value changed by the caller resets the text.
    var fieldValue by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    if (fieldValue.text != value) {
        fieldValue = TextFieldValue(value, TextRange(value.length))
    }
    TextField(
        value = fieldValue,
        onValueChange = { newValue ->
            if (maxLength == null || newValue.text.length <= maxLength) {
                fieldValue = newValue
                onValueChange(newValue)
            }
        },
        modifier = modifier,
        textStyle = AppTheme.typography.bodyBold,
        label = label?.let { { Text(text = it) } },
        placeholder = { Text(text = placeholder) },
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.textPrimary,
            unfocusedTextColor = AppTheme.colors.textPrimary,
            cursorColor = AppTheme.colors.primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            unfocusedContainerColor = AppTheme.colors.surface,
        ),
    )
}
