/*
 * Wraps ErrorData as an InvitationReplyState; toString prints it under the name Error.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

import de.talrato.c24.base.delegates.error.ErrorData

data class ErrorState(val errorData: ErrorData) : InvitationReplyState() {
    override fun toString(): String = "Error(errorData=$errorData)"
}
