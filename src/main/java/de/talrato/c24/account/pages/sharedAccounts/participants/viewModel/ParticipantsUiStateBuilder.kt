/*
 * Turns the latest account and invitation list into the participant screen state. It first stores
 * the account on the view model, so later reads here and in the add and remove actions see it. The
 * list starts with the current user if they are not the owner, then every other non-owner member,
 * then one entry per invitation; owners appear only through ownerName and ownerInitials. Members
 * carry isParticipant true and an empty identifier, while invitations carry false and the
 * invitee's identifier, which RemoveParticipantAction uses to tell them apart.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.InvitationStatus
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.shared.SharedAccountRole

internal class ParticipantsUiStateBuilder(
    private val viewModel: ParticipantsViewModel
) {

    operator suspend fun invoke(
        account: Account?,
        invitees: List<SharedAccountInvitationEntity>
    ): SharedAccountParticipantsUiState {
        viewModel.account = account

        // Falls back to the primary color when the account, its pocket icon or the icon's color is
        // missing.
        val layoutBackground = account?.pocketIcon?.color?.let { it.colorRes }
            ?: R.color.primary

        val isPocket = viewModel.participantsArgs.isPocket
        val accountName = account?.name.orEmpty()
        // Pockets get a formatted header around the name; other accounts show the bare name, which
        // is empty without an account.
        val toolbarTitle =
            if (isPocket) {
                viewModel.textProvider.getFormattedString(
                    R.string.shared_account_participants_header,
                    accountName
                )
            } else {
                accountName
            }

        val participantList = mutableListOf<SharedAccountParticipant>()

        // Without shared data, only invitations end up in the list.
        viewModel.account?.sharedAccountData?.let { sharedAccountData ->
            if (!sharedAccountData.me.isOwner) {
                val user = sharedAccountData.me

                participantList.add(
                    SharedAccountParticipant(
                        uuid = user.uuid,
                        isParticipant = true,
                        firstName = user.firstName,
                        lastName = user.lastName,
                        fullName = user.fullName,
                        initials = user.initials,
                        isOpen = false,
                        identifier = ""
                    )
                )
            }

            participantList.addAll(
                sharedAccountData.others.filter { it.isOwner.not() }.map {
                    SharedAccountParticipant(
                        uuid = it.uuid,
                        isParticipant = true,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        fullName = it.fullName,
                        initials = it.initials,
                        isOpen = false,
                        identifier = ""
                    )
                }
            )
        }

        participantList.addAll(
            invitees.map {
                SharedAccountParticipant(
                    uuid = it.uuid,
                    isParticipant = false,
                    firstName = it.invitee.firstName,
                    lastName = it.invitee.lastName,
                    fullName = it.invitee.fullName,
                    initials =
                    if (!it.invitee.firstName.isNullOrEmpty()) {
                        it.invitee.initials
                    } else {
                        ""
                    },
                    isOpen = InvitationStatus.Open == it.status,
                    identifier = it.invitee.identifier
                )
            }
        )

        val sharedAccountData = viewModel.account?.sharedAccountData

        val ownerName = sharedAccountData?.findOwnerName().orEmpty()

        // An owning user shows their own initials; otherwise the first other member with the Owner
        // role is used, or an empty string if none exists.
        val ownerInitials =
            if (sharedAccountData?.me?.isOwner == true) {
                sharedAccountData.me.initials
            } else {
                sharedAccountData
                    ?.others
                    ?.firstOrNull { it.role == SharedAccountRole.Owner }
                    ?.initials.orEmpty()
            }

        // E.g. a limit of 10 gives the max-participants text with 10, and no shared data gives an
        // empty footer.
        val footerText =
            viewModel.account?.sharedAccountData?.let { sharedAccountData ->
                val maxParticipant = sharedAccountData.limit
                // A limit of 50 or more is shown as unlimited
                if (maxParticipant >= 50) {
                    viewModel.textProvider.getString(R.string.shared_account_unlimited_participants)
                } else {
                    viewModel.textProvider.getFormattedString(
                        R.string.shared_account_max_participants,
                        maxParticipant
                    )
                }
            }.orEmpty()

        // The built state leaves alertDialog at its null default.
        return SharedAccountParticipantsUiState(
            layoutColor = layoutBackground,
            toolbarTitle = toolbarTitle,
            ownerName = ownerName,
            ownerInitials = ownerInitials,
            sharedAccountParticipants = participantList,
            footerText = footerText
        )
    }
}
