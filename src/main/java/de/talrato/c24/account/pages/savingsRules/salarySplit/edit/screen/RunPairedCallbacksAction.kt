/*
 * Runs two callbacks in a fixed order, first before second, per invocation.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class RunPairedCallbacksAction(
    private val first: () -> Unit,
    private val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
