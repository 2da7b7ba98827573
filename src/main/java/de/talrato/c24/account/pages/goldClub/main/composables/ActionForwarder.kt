/*
 * Wraps a no-argument callback in an object that simply calls it whenever it is invoked.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

class ActionForwarder(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
