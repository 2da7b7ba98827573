/*
 * Singleton callable that does nothing when invoked, so every use shares one instance.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

internal object AccountHeaderNoOpAction : () -> Unit {
    @Suppress("EmptyFunctionBlock")
    override fun invoke() {
    }
}
