package de.talrato.c24.jointAccounts.base

import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.jointAccounts.base.data.entity.JointAccountInvitationDao
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountConfirmationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.CheckJointAccountInvitationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest
import de.talrato.c24.jointAccounts.base.data.invitation.CreateJointAccountInvitationResponse
import de.talrato.c24.jointAccounts.base.data.invitation.ReplyJointAccountInvitationRequest
import retrofit2.HttpException
import retrofit2.Response

/*
 * The service calls in the form the repository's result-typed members make them: the token comes
 * from the TokenProvider, and a response that is not successful (or has no body where one is
 * needed) is thrown as HttpException, for getOrVSR to classify.
 */

private fun <T> Response<T>.successOrThrow(): Response<T> {
    if (!isSuccessful) throw HttpException(this)
    return this
}

private fun <T> Response<T>.bodyOrThrow(): T = successOrThrow().body() ?: throw HttpException(this)

/** Confirms the invitation as its inviter; returns the HTTP status code of the success. */
suspend fun JointAccountInvitationService.confirmInvitation(
    tokenReceiver: TokenProvider,
    persistentIdentifier: String,
    request: ConfirmJointAccountInvitationRequest,
): Int = confirmJointAccountInvitation(tokenReceiver.token, persistentIdentifier, request).successOrThrow().code()

suspend fun JointAccountInvitationService.createInviteLink(
    tokenReceiver: TokenProvider,
): CreateJointAccountInvitationResponse = createInviteLink(tokenReceiver.token).bodyOrThrow()

suspend fun JointAccountInvitationService.checkInvitationForReceiver(
    tokenReceiver: TokenProvider,
    invitationId: String,
): CheckJointAccountInvitationResponse = checkInvitationForReceiver(tokenReceiver.token, invitationId).bodyOrThrow()

suspend fun JointAccountInvitationService.checkInvitationForInviter(
    tokenReceiver: TokenProvider,
    invitationId: String,
): CheckJointAccountConfirmationResponse = checkInvitationForInviter(tokenReceiver.token, invitationId).bodyOrThrow()

/** The open invitations and confirmations, as stored entities. */
suspend fun JointAccountInvitationService.getOpenInvitation(
    tokenReceiver: TokenProvider,
): List<JointAccountInvitationEntity> = requestOpenInvitations(tokenReceiver.token).bodyOrThrow().toInvitationItems()

/** Answers the invitation as its receiver; a failure is mapped to JointAccountInvitationError. */
suspend fun answerJointAccountInvitation(
    tokenReceiver: TokenProvider,
    service: JointAccountInvitationService,
    persistentIdentifier: String,
    request: ReplyJointAccountInvitationRequest,
): KotlinResult<Unit, JointAccountInvitationError> = runCatching {
    service.answerInvitationForReceiver(tokenReceiver.token, persistentIdentifier, request).successOrThrow()
    Unit
}.getOrVSR {
    JointAccountInvitationError.BackendError(it)
}

/** Stores these invitations, replacing stored ones with the same uuid. */
suspend fun JointAccountInvitationDao.upsertAll(vararg invitations: JointAccountInvitationEntity) =
    upsertAll(invitations.toList())

/** Removes these invitations from storage. */
fun JointAccountInvitationDao.deleteAll(vararg invitations: JointAccountInvitationEntity) =
    invitations.forEach { deleteByUuid(it.invitationUuid) }
