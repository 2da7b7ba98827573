/*
 * Callback whose invocation calls the screen's showSuccess method.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class ScreenDismissAction(
    private val screen: SalarySplitEditScreen
) : () -> Unit {
    override fun invoke() {
        screen.showSuccess()
    }
}
