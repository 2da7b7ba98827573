/*
 * Wraps an optional callback as a function that does nothing when it is null.
 */
package de.talrato.c24.commonUiCompose.components.bottomsheets

internal class NullableActionInvokerTwo(
    private val action: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
