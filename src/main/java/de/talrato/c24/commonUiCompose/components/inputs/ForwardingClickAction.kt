/*
 * Wraps a click callback in an object that calls it on each invoke.
 */
package de.talrato.c24.commonUiCompose.components.inputs

class ForwardingClickAction(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
