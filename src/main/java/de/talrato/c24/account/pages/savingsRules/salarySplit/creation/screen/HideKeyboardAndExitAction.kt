/*
 * Same steps as HideKeyboardAndBackAction: hides the keyboard when a controller is present, then
 * calls the screen's onBackPressed.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAndExitAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: SalarySplitCreationScreen,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        viewModel.onBackPressed()
    }
}
