/*
 * Shows the PIN text field by forwarding state, focus requester, keyboard controller and change
 * callback unchanged to PinTextField, exactly as PinInputFieldComposable does.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
fun PinInputComposable(
    state: PinInputFieldConfig,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    onValueChange: (String) -> Unit,
) {
    PinTextField(state, focusRequester, keyboardController, onValueChange)
}
