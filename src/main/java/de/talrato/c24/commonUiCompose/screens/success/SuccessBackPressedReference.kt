/*
 * Adapts the callbacks' onBackPressed into a no-argument function value.
 */
package de.talrato.c24.commonUiCompose.screens.success

internal class SuccessBackPressedReference(private val receiver: SuccessScreenCallbacks) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
