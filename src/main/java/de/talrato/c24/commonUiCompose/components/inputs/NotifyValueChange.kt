/*
 * Builds a suspend block for launching in a coroutine that passes the state's value to the
 * callback.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal fun NotifyValueChange(
    onValueChange: (TextFieldValue) -> Unit,
    valueState: MutableState<TextFieldValue>
): suspend CoroutineScope.() -> Unit = {
    onValueChange(valueState.value)
}
