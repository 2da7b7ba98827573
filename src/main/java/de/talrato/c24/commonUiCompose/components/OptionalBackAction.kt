/*
 * Runs onBack if it is present and does nothing when it is null.
 */
package de.talrato.c24.commonUiCompose.components

class OptionalBackAction(private val onBack: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onBack?.invoke()
    }
}
