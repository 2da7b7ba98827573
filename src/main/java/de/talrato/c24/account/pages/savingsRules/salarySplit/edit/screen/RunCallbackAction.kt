/*
 * Callback wrapper that runs the held action each time it is invoked.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class RunCallbackAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
