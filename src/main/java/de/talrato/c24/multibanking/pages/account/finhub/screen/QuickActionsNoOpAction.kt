/*
 * Singleton callable that does nothing when invoked, like AccountHeaderNoOpAction.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

internal object QuickActionsNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
