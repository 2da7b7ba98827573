/*
 * Closes the software keyboard when a controller is present, then calls onHelpClicked.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val actions: PhoneNumberInputActions
) : () -> Unit {
    override fun invoke() {
        // A null controller skips hiding, but onHelpClicked still runs.
        keyboardController?.hide()
        actions.onHelpClicked()
    }
}
