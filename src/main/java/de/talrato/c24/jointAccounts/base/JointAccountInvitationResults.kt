package de.talrato.c24.jointAccounts.base

import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountConfirmationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountInvitationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.CreateJointAccountInvitationResponse

/** The body of a created invite link (invite text and link). */
typealias CreateInviteLinkResponse = CreateJointAccountInvitationResponse

/** The receiver's check of an invitation (the inviter's details). */
typealias JointAccountInvitationReceiverStatusResponse = CheckJointAccountInvitationResponse

/** The inviter's check of an accepted invitation (the recipient's name). */
typealias JointAccountInvitationInviterStatusResponse = CheckJointAccountConfirmationResponse

/** An error value that a failed service request was mapped to, typed by the error family E. */
interface ValueServiceRequestError<out E>

/** A confirmed invitation; invitationStatus is the HTTP status code the server answered with. */
data class ConfirmInvitationResult(val invitationStatus: Int)

/** The status the server reports for an invitation that is still pending. */
data class JointAccountInvitationPendingStatus(val status: String, val message: String)

/** Why confirming an invitation failed. */
sealed class ConfirmInvitationError {
    /** The password or confirmation code was wrong. */
    object InvalidPassword : ConfirmInvitationError()

    /** The invitation is still pending, with the status the server reported. */
    data class Pending(val status: JointAccountInvitationPendingStatus) : ConfirmInvitationError()

    data class BackendError(val error: ServiceRequestError) : ConfirmInvitationError()
}

/** Why creating an invite link or loading the open invitations failed. */
sealed class JointAccountInvitationError : ValueServiceRequestError<JointAccountInvitationError> {
    /** The account is already linked with (or has already granted access to) another partner. */
    object AlreadyLinked : JointAccountInvitationError()

    data class BackendError(val error: ServiceRequestError) : JointAccountInvitationError()
}

/** Why the receiver's check of an invitation failed. */
sealed class JointAccountInvitationReceiverStatusResponseError {
    data class BackendError(val error: ServiceRequestError) : JointAccountInvitationReceiverStatusResponseError()

    object NotFoundError : JointAccountInvitationReceiverStatusResponseError()

    object UnknownError : JointAccountInvitationReceiverStatusResponseError()
}

/** Why the inviter's check of an invitation failed. */
sealed class JointAccountInvitationInviterStatusResponseError {
    data class BackendError(val error: ServiceRequestError) : JointAccountInvitationInviterStatusResponseError()

    object NotFoundError : JointAccountInvitationInviterStatusResponseError()

    object UnknownError : JointAccountInvitationInviterStatusResponseError()
}
