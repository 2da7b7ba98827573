/*
 * Navigates back to the overview through the view model's navigationDelegate, passing null.
 * NavigateBackCoroutine wraps this as a suspend block so it can run in a launched job, though the
 * call itself does not suspend.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

internal fun navigateBackCoroutine(viewModel: SharedAccountInvitationReplyViewModel) {
    viewModel.navigationDelegate.navigateBackToOverview(null)
}

/**
 * Runs [navigateBackCoroutine] as the block of a launched job.
 */
internal class NavigateBackCoroutine(
    private val viewModel: SharedAccountInvitationReplyViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigateBackCoroutine(viewModel)
    }
}
