/*
 * Forwards state, focusRequester, keyboardController and onValueChange unchanged to PinTextField,
 * doing the same as PinInputComposable, so either entry point produces the same field.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
fun PinInputFieldComposable(
    state: PinInputFieldConfig,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    onValueChange: (String) -> Unit,
) {
    PinTextField(state, focusRequester, keyboardController, onValueChange)
}
