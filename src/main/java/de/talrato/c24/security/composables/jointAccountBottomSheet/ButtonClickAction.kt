/*
 * Wraps the listener so that a button click calls its onDismiss.
 */
package de.talrato.c24.security.composables.jointAccountBottomSheet

internal class ButtonClickAction(
    val callbacks: JointAccountBottomSheetListener
) : () -> Unit {

    override fun invoke() {
        callbacks.onDismiss()
    }
}
