/*
 * Callable that forwards a no-argument event to the listener's onDismiss. The error screen uses it
 * as its retry action.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

internal class RetryActionLambda(
    private val owner: IconSelectionListener,
) : () -> Unit {
    override fun invoke() = owner.onDismiss()
}
