/*
 * Runs onClick if it is present and does nothing when it is null.
 */
package de.talrato.c24.commonUiCompose.components

class OptionalClickAction2(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
