/*
 * Callable that forwards a no-argument event to the listener's onBackPressed.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

internal class BackPressedLambda(
    private val owner: IconSelectionListener,
) : () -> Unit {
    override fun invoke() = owner.onBackPressed()
}
