/*
 * Accepts a shared account invitation. It sets the view model's navigationEvents flag to true
 * while the repository request runs. On success it navigates to the accepted screen with the
 * owner's name and a display name derived from the account type. AcceptInvitationCoroutine wraps
 * this call as a suspend block taking a CoroutineScope, so it can be handed to a launched job.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.data.sharedAccounts.InvitationUpdateAction
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInfo
import de.talrato.c24.base.data.account.shared.SharedAccountType

internal suspend fun acceptInvitation(
    viewModel: SharedAccountInvitationReplyViewModel,
    invitationId: String,
    ownerName: String,
    sharedAccount: SharedAccountInfo
) {
    try {
        viewModel.navigationEvents.value = true
        val success = viewModel.sharedAccountRepository.respondToInvitation(
            invitationId = invitationId,
            action = InvitationUpdateAction.Accept
        )
        if (success) {
            viewModel.accountNavigationDelegate.navigateToSharedAccountInvitationAccepted(
                sharedAccountOwnerFullName = ownerName,
                accountDisplayName = SharedAccountType.Companion.fromType(sharedAccount.type, viewModel.app)
            )
        }
    } finally {
        // Runs in finally so the flag is cleared whether the request throws, returns false or
        // succeeds.
        viewModel.navigationEvents.value = false
    }
}

/**
 * Runs [acceptInvitation] as the block of a launched job.
 */
internal class AcceptInvitationCoroutine(
    private val viewModel: SharedAccountInvitationReplyViewModel,
    private val invitationId: String,
    private val ownerName: String,
    private val sharedAccount: SharedAccountInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        acceptInvitation(viewModel, invitationId, ownerName, sharedAccount)
    }
}
