/*
 * Subscribes to updates of the invitation with the uuid from the arguments and passes every
 * emission to setConfirmationTitle. launchIn returns at once. Collection keeps running until the
 * given scope is cancelled.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.viewModel

import de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.SharedAccountsConfirmationPinFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun SharedAccountConfirmationPinViewModel.collectInvitation(
    scope: CoroutineScope,
    args: SharedAccountsConfirmationPinFragmentArgs
) {
    getSharedAccountOpenConfirmationFlowUseCase.sharedAccountRepository
        .observeAccountInvitations(args.uuid)
        .onEach { invitation ->
            setConfirmationTitle(invitation)
        }
        .launchIn(scope)
}
