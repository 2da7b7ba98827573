/*
 * Reloads the shared account through the view model's loadSharedAccount, the same call
 * reloadCoroutine makes. ReloadStateCoroutine wraps it as a suspend block taking a CoroutineScope,
 * so it can be passed to a launched job.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

internal suspend fun reloadStateCoroutine(viewModel: SharedAccountInvitationReplyViewModel) {
    viewModel.loadSharedAccount()
}

/**
 * Runs [reloadStateCoroutine] as the block of a launched job.
 */
internal class ReloadStateCoroutine(
    private val viewModel: SharedAccountInvitationReplyViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reloadStateCoroutine(viewModel)
    }
}
