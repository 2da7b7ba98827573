/*
 * Tracks the confirm click, then uses the view model's accountNumber as the invitation id. While
 * the repository request runs, replyEvents holds the declined state. On success it posts a
 * consumable message to loadingState before returning to the overview. DeclineInvitationCoroutine
 * wraps the call as a suspend block for a launched job.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

import de.talrato.c24.account.data.sharedAccounts.InvitationUpdateAction
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Declines a shared account invitation. Navigates back to the overview on success or restores the previous state if the request fails.
 */
internal suspend fun declineInvitation(viewModel: SharedAccountInvitationReplyViewModel) = with(viewModel) {
    trackMatomoEvent(
        tracker = tracker,
        category = "sharedAccountInvitationReply",
        action = "click",
        name = "buttonConfirm"
    )
    // A null accountNumber ends the call after tracking, with no state change and no request.
    val invitationId = accountNumber ?: return@with
    val previousState = replyEvents.value
    var success = false
    try {
        replyEvents.value = InvitationReplyDeclinedState
        success = sharedAccountRepository.respondToInvitation(
            invitationId = invitationId,
            action = InvitationUpdateAction.Decline
        )
        if (success) {
            loadingState.value = ConsumableValue(de.c24.bankapp.R.string.shared_account_invitation_reply_decline)
            navigationDelegate.navigateBackToOverview(null)
        }
    } finally {
        // Also covers a thrown request; a null previous state is not written back, so the declined
        // state stays in replyEvents.
        if (!success && previousState != null) replyEvents.value = previousState
    }
}

/**
 * Runs [declineInvitation] as the block of a launched job.
 */
internal class DeclineInvitationCoroutine(
    private val viewModel: SharedAccountInvitationReplyViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        declineInvitation(viewModel)
    }
}
