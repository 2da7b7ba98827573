/*
 * Sets keyboard visibility from state: when isKeyBoardClosed is true it hides the keyboard if a
 * controller exists; otherwise it requests focus through focusRequester.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun HideKeyboardEffect(
    state: PinInputFieldConfig,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
) {
    if (state.isKeyBoardClosed) {
        keyboardController?.hide()
    } else {
        focusRequester.requestFocus()
    }
}
