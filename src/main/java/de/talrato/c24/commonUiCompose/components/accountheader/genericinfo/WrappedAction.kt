/*
 * Wraps a no-argument action and runs it on each invoke.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.genericinfo

class WrappedAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
