package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen

/**
 A callback class for handling the completion of input in a text field on the Salary Split screen.
 It hides the keyboard and triggers the save action in the view model.
 */

class ClearFocusHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: SalarySplitScreen,
) : (KeyboardActionScope) -> Unit {
    /**
     * With a null keyboardController the keyboard is left as is, but the save is still triggered.
     */
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        viewModel.onSaveClicked()
    }
}
