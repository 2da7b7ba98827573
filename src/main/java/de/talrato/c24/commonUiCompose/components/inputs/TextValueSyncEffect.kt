package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

/**
 * Creates an effect block that passes the current value of [textFieldValue] to [onValueChange].
 */
internal fun TextValueSyncEffect(
    onValueChange: (TextFieldValue) -> Unit,
    textFieldValue: MutableState<TextFieldValue>,
): suspend CoroutineScope.() -> Unit = {
    onValueChange(textFieldValue.value)
}
