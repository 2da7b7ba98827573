/*
 * Runs first and then second on each call; if first throws, second does not run.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

internal class SequenceAction(
    private val first: () -> Unit,
    private val second: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
