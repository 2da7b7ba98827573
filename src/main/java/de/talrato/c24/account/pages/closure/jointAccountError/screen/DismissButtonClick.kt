/*
 * Wraps the listener as a no-argument callback that forwards to onBackPressed.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.screen

internal class DismissButtonClick(val listener: JointAccountErrorScreenListener) : () -> Unit {
    override fun invoke() {
        listener.onBackPressed()
    }
}
