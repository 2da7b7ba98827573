package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.jointAccounts.base.data.invitation.CreateJointAccountInvitationResponse
import java.util.Locale

/** The state of the invitation-creation info page under the name its view model uses. */
typealias InformationUiState = JointAccountInvitationCreationInformationUiState

/** The link to share, from the create-link response. */
val CreateJointAccountInvitationResponse.invitationLink: String
    get() = inviteLink

/** The locale the texts are given in: the default locale, which the app's resources follow. */
@Suppress("UnusedReceiverParameter")
fun PluralStringResources.getLocale(): Locale = Locale.getDefault()
