package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * Side effect that either hides the software keyboard or re-focuses the text field,
 * depending on [hideKeyboard].
 *
 * @param hideKeyboard       When true, calls [keyboardController].hide(). When false, requests
 * focus.
 * @param keyboardController Used to hide the on-screen keyboard.
 * @param focusRequester     Used to programmatically focus the text field.
 */
class HideKeyboardEffect(
    private val hideKeyboard: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The branches are exclusive: hiding never requests focus. When hideKeyboard is false,
        // focus is requested even if there is no controller.
        if (hideKeyboard) {
            // With a null controller this branch does nothing.
            keyboardController?.hide()
        } else {
            focusRequester.requestFocus()
        }
    }
}
