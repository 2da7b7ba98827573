/*
 * Callable that forwards a no-argument event to the listener's onDismiss.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

internal class DismissActionLambda(
    private val owner: IconSelectionListener,
) : () -> Unit {
    override fun invoke() = owner.onDismiss()
}
