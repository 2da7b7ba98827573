/*
 * Opens a bottom sheet for removing a list entry. An empty identifier marks an existing member, so
 * the member sheet opens with the owner flag, name and account details. Any other entry is an
 * invitation and opens the invitation sheet with its uuid and identifier. Nothing happens while
 * the view model holds no account.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.data.RemoveParticipantArguments
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.shared.SharedAccountType

internal class RemoveParticipantAction(
    private val viewModel: ParticipantsViewModel,
    private val identifier: String,
    private val uuid: String
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        val account = viewModel.account ?: return

        val activity = viewModel.accountNavigationDelegate

        if (identifier.isEmpty()) {
            activity.navigateToRemoveParticipantBottomSheet(
                RemoveParticipantArguments(
                    isSharedAccountOwner = account.sharedAccountData?.me?.isOwner ?: false,
                    participantId = uuid,
                    participantName = viewModel.account?.sharedAccountData?.others?.firstOrNull {
                        it.uuid == uuid
                    }?.fullName,
                    accountNumber = account.accountNumber,
                    accountName = account.name,
                    accountType = if (account.accountType == AccountType.C24Giro) SharedAccountType.Account else SharedAccountType.Pocket
                )
            )
        } else {
            activity.navigateToRemoveInvitationBottomSheet(
                invitationUUID = uuid,
                identifier = identifier,
                accountNumber = viewModel.participantsArgs.accountNumber
            )
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
