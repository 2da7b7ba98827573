/*
 * Handles the keyboard action: it hides the software keyboard when a controller is present, then
 * passes the stored state.pin, not any text from the action, to onValueChange.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAndSubmit(
    private val keyboardController: SoftwareKeyboardController?,
    private val onValueChange: (String) -> Unit,
    private val state: PinInputFieldConfig,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        with(keyboardActionScope) {
            keyboardController?.hide()
            val textPin = state.pin
            onValueChange(textPin)
        }
    }
}
