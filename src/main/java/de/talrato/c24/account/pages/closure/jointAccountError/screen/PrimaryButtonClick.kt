/*
 * Wraps the listener as a no-argument callback that forwards clicks to onRetryClicked.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.screen

internal class PrimaryButtonClick(val listener: JointAccountErrorScreenListener) : () -> Unit {
    override fun invoke() {
        listener.onRetryClicked()
    }
}
