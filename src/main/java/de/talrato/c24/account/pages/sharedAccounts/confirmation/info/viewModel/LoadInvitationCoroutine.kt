package de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel

import de.talrato.c24.account.data.sharedAccounts.SharedAccountIdentifierType
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.account.shared.SharedAccountType
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.c24.bankapp.R

class LoadInvitationCoroutine(
    private val viewModel: SharedAccountsConfirmationInfoViewModel,
    private val invitationId: String,
) {
    suspend operator fun invoke() {
        viewModel.sharedAccountRepository.deleteInvitation(invitationId).also { viewModel.invitation = it }?.also { invitation ->
            viewModel.pageLoading.value = false
            // Fill states with data from invitation
            val account = invitation.account
            val app = viewModel.app
            viewModel.accountTypeName = SharedAccountType.displayName(account.type, app)
            val pocketIconData = when {
                account.type == SharedAccountType.Pocket -> PocketIconData(
                    type = PocketType.Pocket, // if type is a pocket account
                    icon = account.icon.iconCode
                        ?: FontAwesomeIcon.PIGGY_BANK.code,
                    color = account.icon.iconColor ?: PocketColor.DarkBlue
                )
                else -> null
            }

            viewModel.iconState.value = SharedAccountConfirmationIcon(
                pocketIconData = pocketIconData,
                accountIcon = account.icon.graphicUrl,
                userInitials = invitation.invitee.initials
            )

            viewModel.moreInfoText.value = app.getString(
                R.string.shared_account_invitation_confirmation_more_info_text,
                invitation.invitee.fullName,
                SharedAccountType.displayName(account.type, app)
            )

            viewModel.subtitle.value = app.getString(
                R.string.shared_account_invitation_confirmation_subtitle,
                SharedAccountType.displayName(account.type, app)
            )

            val phoneOrMail = if (invitation.invitee.identifierType == SharedAccountIdentifierType.Phone) {
                try {
                    viewModel.phoneNumberHelper.formatPhoneNumber(invitation.invitee.identifier, "DE")
                } catch (e: Exception) {
                    invitation.invitee.identifier
                } ?: invitation.invitee.identifier
            } else {
                invitation.invitee.identifier
            }

            viewModel.bodyText.value = app.getString(
                R.string.shared_account_invitation_confirmation_body,
                invitation.invitee.fullName,
                phoneOrMail,
                SharedAccountType.displayName(account.type, app),
                account.name
            )
        } ?: run {
            AccountScreenUtils.logInfo(viewModel, "SharedAccountsConfirmationInfoViewModel: id is empty")
            viewModel.pageLoading.value = true
        }
    }
}
