/*
 * Wraps a click handler and calls it unchanged on each invoke.
 */
package de.talrato.c24.commonUiCompose.components.buttons

internal class ClickForwardLambda(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
