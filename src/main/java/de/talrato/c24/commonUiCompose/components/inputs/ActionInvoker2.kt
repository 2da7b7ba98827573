/*
 * Wraps a no-argument callback as a function object that only runs it.
 */
package de.talrato.c24.commonUiCompose.components.inputs

class ActionInvoker2(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
