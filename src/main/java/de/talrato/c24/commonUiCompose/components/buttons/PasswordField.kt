/*
 * Wraps a Material outlined text field for password entry, with a visibility toggle, an error
 * state and a done key.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import de.talrato.c24.commonUiCompose.components.inputs.PasswordVisibilityToggle
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Single-line password input showing [value] under [label]. The text is readable while
 * [passwordVisibility] is true and masked otherwise; the eye icon calls [onRetry], which switches
 * the visibility. The keyboard's done action calls [onConfirm].
 */
@Composable
fun PasswordField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
    hasError: Boolean,
    enabled: Boolean,
    passwordVisibility: Boolean,
    modifier: Modifier = Modifier,
) {
    // The visual transformation only changes what is drawn, so onValueChange still receives the
    // real characters while they are masked. fillMaxWidth comes before the screen padding, so the
    // field is inset from both edges. singleLine together with ImeAction.Done gives the keyboard a
    // done key instead of a newline, and that key calls onConfirm. hasError only switches the
    // field to its error styling.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.screenPadding),
        enabled = enabled,
        label = { Text(text = label) },
        trailingIcon = { PasswordVisibilityToggle(onRetry)(passwordVisibility) },
        isError = hasError,
        visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onConfirm() }),
        singleLine = true,
    )
}
