/*
 * Combines two actions into one that runs the first action, then the second, on each call.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

internal class InvokeBothAction(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        firstAction()
        secondAction()
    }
}
