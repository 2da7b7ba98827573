/*
 * Adapts the callbacks' onDone into a no-argument function value for click handlers.
 */
package de.talrato.c24.commonUiCompose.screens.success

internal class SuccessButtonClickedReference(private val receiver: SuccessScreenCallbacks) : () -> Unit {
    override fun invoke() {
        receiver.onDone()
    }
}
