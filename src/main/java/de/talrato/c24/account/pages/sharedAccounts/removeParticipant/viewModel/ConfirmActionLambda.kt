/*
 * Wraps the confirm action as a suspend function taking a CoroutineScope, which it ignores. It
 * reads the current state and calls either removeParticipant or leaveAccount, depending on whether
 * the user owns the account.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel

import kotlinx.coroutines.CoroutineScope

class ConfirmActionLambda(private val viewModel: RemoveParticipantViewModel) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        // Returns without doing anything while onCreate's coroutine has not yet set the state.
        val currentState = viewModel.state.value ?: return

        if (currentState.isSharedAccountOwner) {
            viewModel.removeParticipant(currentState)
        } else {
            viewModel.leaveAccount(currentState)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
