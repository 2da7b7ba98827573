package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountInvitationResponse

/** The checked invitation as the reply info screen shows it: the inviter's name. */
data class InvitationReplyModel(
    val inviterName: String,
)

/**
 * Maps the receiver's check result to the screen model. [textProvider] is taken as the view model
 * passes it; the model holds no texts yet.
 */
@Suppress("UNUSED_PARAMETER")
fun CheckJointAccountInvitationResponse.mapToPresentation(textProvider: PluralStringResources): InvitationReplyModel =
    InvitationReplyModel(inviterName)

/**
 * The value the reply info screen hands on to the date-of-birth step, whose argument is the
 * inviter's name.
 */
val CheckJointAccountInvitationResponse.invitationCode: String
    get() = inviterName

/** The screen model of the checked invitation, without texts. */
val CheckJointAccountInvitationResponse.details: InvitationReplyModel
    get() = InvitationReplyModel(inviterName)
