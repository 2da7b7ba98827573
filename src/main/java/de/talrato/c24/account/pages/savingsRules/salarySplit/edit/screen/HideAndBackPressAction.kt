/*
 * Callback that first hides the software keyboard, when a controller was supplied, then runs the
 * screen's back-press handling.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.ui.platform.SoftwareKeyboardController

class HideAndBackPressAction(
    private val popup: SoftwareKeyboardController?,
    private val screen: SalarySplitEditScreen
) : () -> Unit {
    override fun invoke() {
        popup?.hide()
        screen.onBackPressed()
    }
}
