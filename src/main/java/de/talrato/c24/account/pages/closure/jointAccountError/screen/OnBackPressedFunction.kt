/*
 * Wraps the listener as a no-argument callback forwarding to onBackPressed, like
 * DismissButtonClick.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.screen

internal class OnBackPressedFunction(private val listener: JointAccountErrorScreenListener) : () -> Unit {
    override fun invoke() {
        listener.onBackPressed()
    }
}
