/*
 * Wraps a lambda in a class that simply runs it when invoked.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

internal class RunActionWrapper(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
