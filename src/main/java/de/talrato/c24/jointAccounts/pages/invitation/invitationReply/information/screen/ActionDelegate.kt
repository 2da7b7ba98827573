/*
 * Exposes a stored no-argument action as a Function0; invoking runs it.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.screen

class ActionDelegate(val action: () -> Unit) : Function0<Unit> {
    override fun invoke() = action()
}
