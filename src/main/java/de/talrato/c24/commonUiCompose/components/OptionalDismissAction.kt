/*
 * Runs onDismiss if it is present and does nothing when it is null.
 */
package de.talrato.c24.commonUiCompose.components

class OptionalDismissAction(private val onDismiss: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onDismiss?.invoke()
    }
}
