/*
 * Hides the soft keyboard if a controller exists, then runs the screen's back handling, in that
 * order, as one callback.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAndBackAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: SalarySplitCreationScreen,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        viewModel.onBackPressed()
    }
}
