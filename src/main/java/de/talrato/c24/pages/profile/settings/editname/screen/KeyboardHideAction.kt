/*
 * Keyboard action that hides the software keyboard when a controller is present, skips that step
 * when it is null, and then calls onSubmitClicked.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardHideAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: EditNameScreenActions,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()
        viewModel.onSubmitClicked()
    }
}
