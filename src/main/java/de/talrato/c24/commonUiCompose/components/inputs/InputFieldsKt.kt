/*
 * Renders a Compose text field that keeps its own TextFieldValue state, passes the plain text of
 * each edit to the caller, and shows an animated error or helper line beneath it. The field state
 * survives recomposition and saved instance state, but it is keyed on the value argument, so a new
 * value from the caller replaces local edits. Focus changes write a shared isFocused flag, which
 * both scrolls the field into view and decides whether the clear button appears. The indicator
 * colours depend only on showIndicator, while the error look and the error text both come from
 * errorMessage.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.util.validation.TextValidator
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.launch

/**
 * Text input field with a label, an optional helper text and an error message shown below it.
 *
 * @param requestFocus requests the focus for the field when set to `true`.
 * @param trailingIcon replaces the clear button shown while the focused field contains text.
 * @param showIndicator when `false`, the indicator line is drawn transparent.
 * @param maxLines the maximum number of lines; ignored if [singleLine] is `true`.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextInputField(
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    requestFocus: Boolean = false,
    placeholder: String? = null,
    value: TextFieldValue? = null,
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    helperText: String? = null,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxHeight: Dp = Dp.Infinity,
    showClearButton: Boolean = true,
    singleLine: Boolean = false,
    showIndicator: Boolean = true,
    maxLines: Int? = null,
    validator: TextValidator? = null,
    errorMessage: String? = null,
    onValidation: ((String) -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // Remembered so that the same requester is attached by the modifier below and used from the
    // focus callback across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Written by onFocusChanged and read when deciding on the clear button. It uses plain
    // remember, so it is not saved and starts false after recreation.
    val isFocused = remember { mutableStateOf(false) }
    // Keyed on value, so a different TextFieldValue from the caller discards the saved state and
    // restarts from it, and a null value starts an empty field. The Saver keeps text and selection
    // across configuration changes.
    val textFieldValue = rememberSaveable(value, stateSaver = TextFieldValue.Saver) {
        mutableStateOf(value ?: TextFieldValue())
    }

    // Keyed on requestFocus, so focus is requested each time it turns true, and not again on
    // recompositions that leave it true.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    // Both branches use inputBackground as the container colour in every state. Only the second
    // branch makes the four indicator colours transparent, which hides the underline.
    val colors = if (showIndicator) {
        TextFieldDefaults.colors(
            focusedContainerColor = AppTheme.colors.inputBackground,
            unfocusedContainerColor = AppTheme.colors.inputBackground,
            disabledContainerColor = AppTheme.colors.inputBackground,
            errorContainerColor = AppTheme.colors.inputBackground,
        )
    } else {
        TextFieldDefaults.colors(
            focusedContainerColor = AppTheme.colors.inputBackground,
            unfocusedContainerColor = AppTheme.colors.inputBackground,
            disabledContainerColor = AppTheme.colors.inputBackground,
            errorContainerColor = AppTheme.colors.inputBackground,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
        )
    }

    Column(modifier = modifier) {
        // Each edit updates the local state first and then reports only the text. A trailingIcon
        // from the caller always wins over the clear button. maxLines resolves to 1 when
        // singleLine is true, otherwise to maxLines, and to Int.MAX_VALUE when that is null.
        TextField(
            value = textFieldValue.value,
            onValueChange = { newValue ->
                textFieldValue.value = newValue
                onValueChange(newValue.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .heightIn(max = maxHeight)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                    // bringIntoView suspends, so it runs in the coroutine scope remembered by this
                    // composition. It fires only on gaining focus, not on losing it.
                    if (focusState.isFocused) {
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                }
                .focusRequester(focusRequester),
            enabled = enabled,
            textStyle = AppTheme.typography.body,
            label = { Text(label) },
            placeholder = { placeholder?.let { Text(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
                ?: if (showClearButton && textFieldValue.value.text.isNotBlank() && isFocused.value) {
                    {
                        // Clears the current input
                        IconButton(onClick = {
                            textFieldValue.value = TextFieldValue()
                            onValueChange("")
                        }) {
                            // The clear icon has no content description, so accessibility services
                            // announce no label for it.
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                } else {
                    // The clear button is omitted when showClearButton is false, when the text is
                    // blank (for example "  "), or when the field is unfocused.
                    null
                },
            isError = !errorMessage.isNullOrEmpty(),
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else maxLines ?: Int.MAX_VALUE,
            minLines = 1,
            interactionSource = remember { MutableInteractionSource() },
            colors = colors,
        )
        // The error line needs non-blank text, while isError above only needs non-empty text. A
        // message such as " " therefore colours the field as an error but shows no message.
        AnimatedVisibility(
            visible = !errorMessage.isNullOrBlank(),
            enter = expandVertically(tween(300)),
            exit = shrinkVertically(tween(300)),
        ) {
            // orEmpty is needed because the content still composes during the shrink animation
            // after errorMessage becomes null, and it shows empty text then.
            Text(errorMessage.orEmpty())
        }
        // The helper text is only shown while there is no error message
        AnimatedVisibility(
            visible = !helperText.isNullOrBlank() && errorMessage.isNullOrBlank(),
            enter = expandVertically(tween(300)),
            exit = shrinkVertically(tween(300)),
        ) {
            // As with the error line, the content may compose while helperText is null during the
            // exit animation, so orEmpty supplies empty text.
            Text(helperText.orEmpty())
        }
    }
}
