/*
 * Hides the keyboard if a controller exists, skipping that step on null, and then forwards to the
 * screen's onBackPressed.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.ui.platform.SoftwareKeyboardController

class HidePopupAndBackAction(
    private val popup: SoftwareKeyboardController?,
    private val screen: SalarySplitEditScreen
) : () -> Unit {
    override fun invoke() {
        popup?.hide()
        screen.onBackPressed()
    }
}
