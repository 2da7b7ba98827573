/*
 * Callback forwarding each call to the screen's onBackPressed handler.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class BackPressAction(
    private val screen: SalarySplitEditScreen
) : () -> Unit {
    override fun invoke() {
        screen.onBackPressed()
    }
}
