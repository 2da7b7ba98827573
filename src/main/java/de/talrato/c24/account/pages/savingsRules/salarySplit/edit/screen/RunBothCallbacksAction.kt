/*
 * Callback composing two others: runs first, then second, on each invocation.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class RunBothCallbacksAction(
    private val first: () -> Unit,
    private val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
