/*
 * Shared singleton callback of type () -> Unit that ignores every call.
 */
package de.talrato.c24.jointAccounts.base.error.screen

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
