/*
 * Wraps a dismiss callback, running it unchanged on each invocation.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class RunDismissCallbackAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
