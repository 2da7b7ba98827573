/*
 * Wraps a single action as a function object, so invoking it calls that action.
 */
package de.talrato.c24.commonUiCompose.components

internal class DelegatingAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
