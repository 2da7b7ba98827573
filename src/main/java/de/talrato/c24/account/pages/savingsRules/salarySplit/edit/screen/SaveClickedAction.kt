/*
 * Callback forwarding each call to the screen's onSaveClicked handler.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class SaveClickedAction(
    private val screen: SalarySplitEditScreen
) : () -> Unit {
    override fun invoke() {
        screen.onSaveClicked()
    }
}
