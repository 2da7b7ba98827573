/*
 * Adapts SuccessScreenCallbacks to a plain no-argument function, so invoking it forwards to the
 * delegate's onDone.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.screen

import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenCallbacks

class SuccessOverviewAction(private val delegate: SuccessScreenCallbacks) : () -> Unit {
    override fun invoke() {
        delegate.onDone()
    }
}
